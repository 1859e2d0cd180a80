/*
 * Lets a non-owner join a room tapped in the hall list, unless that room's recommendation time has
 * passed. Owners' taps do nothing.
 */
package com.misavan.android.espw.activity.recruitinghall

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.misavan.common_business_lib.tag.TimeUtil

internal class RoomItemClickListener(val activity:RecruitingHallActivity) :BaseQuickAdapter.OnItemClickListener{

    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
        if (!activity.isOwner) {
            // The position indexes activity.roomList directly, so the adapter must show that list
            // in the same order.
            val room = activity.roomList[position]
            //判断是否过期
            val gmtRecommendedDue = TimeUtil.parseDateToMillis(room.gmtRecommendedDue)
            // The due time is parsed to epoch millis and compared with the current time. A tap
            // after that moment only toasts and does not join.
            if (System.currentTimeMillis() > gmtRecommendedDue) {
                activity.showToast("推荐时长已到")
                return
            }
            val roomId = room.gameRoomId
            val board = room.gameBoardId
            activity.joinTeamRoom(roomId, board)
        }
    }
}
