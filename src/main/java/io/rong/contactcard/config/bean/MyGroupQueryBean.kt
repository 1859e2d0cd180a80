package io.rong.contactcard.config.bean

/**
 * 我的群列表数据集合
 */
data class MyGroupQueryBean(
    val jumpLogin: Boolean,
    val myCreateGroups: List<GroupBean>,
    val myGroups: List<GroupBean>,
    val myJoinGroups: List<GroupBean>,
    val nowDate: String,
    val nowTimestamp: Long,
    val success: Boolean
)
