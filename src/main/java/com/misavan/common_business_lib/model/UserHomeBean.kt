package com.misavan.common_business_lib.model

/**
 * medalLogoUrl and birthday (a user who gave only a city has none) are the nullable fields; every
 * other value must be present when this bean is built.
 */
data class UserHomeBean(
    val age: Int,
    val anchor: Boolean,
    val anchorId: Int,
    val channelAllowAnchors: List<Any>,
    val jumpLogin: Boolean,
    val loginUserId: String,
    val userLocation: String,
    val birthday: String?,
    val nickName: String,
    val nowDate: String,
    val medalLogoUrl: String?,
    val nowTimestamp: Long,
    val deposit: Float,
    val sex: Sex,
    val success: Boolean,
    val userId: String,
    val userLogoUrl: String,
    val userMedalDetailList: List<UserMedalBean>
)
