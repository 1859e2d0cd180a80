/*
 * Maps player tag names to the drawable ids of their icons. It covers GODDESS and GOD tags at
 * levels 1 to 5.
 */
package com.misavan.common_business_lib.tag

import com.misavan.common_business_lib.DrawableIds

/**
 * Tag图标映射
 */
object PlayerTagIcons {

    fun getTagIcon(tagName: String): Int {
        // Matching is exact and case-sensitive, so "goddess_v1" or "GOD_V6" return 0. Callers must
        // check for 0 before using the result as a drawable id.
        return when (tagName) {
            // 女神标签
            "GODDESS_V1" -> DrawableIds.icon_player_tag_goddess_1
            "GODDESS_V2" -> DrawableIds.icon_player_tag_goddess_2
            "GODDESS_V3" -> DrawableIds.icon_player_tag_goddess_3
            "GODDESS_V4" -> DrawableIds.icon_player_tag_goddess_4
            "GODDESS_V5" -> DrawableIds.icon_player_tag_goddess_5

            "GOD_V1" -> DrawableIds.icon_player_tag_god_1
            "GOD_V2" -> DrawableIds.icon_player_tag_god_2
            "GOD_V3" -> DrawableIds.icon_player_tag_god_3
            "GOD_V4" -> DrawableIds.icon_player_tag_god_4
            "GOD_V5" -> DrawableIds.icon_player_tag_god_5

            else -> 0 // 返回0表示没有对应的图标
        }
    }
}
