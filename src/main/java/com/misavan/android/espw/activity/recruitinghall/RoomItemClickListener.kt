package com.misavan.android.espw.activity.recruitinghall

import android.view.View
import c.f.a.a.a.h_2
import c.f.a.a.a.j_2
import com.android.library.common.util.TimeUtils

internal class RoomItemClickListener(val activity:RecruitingHallActivity) :h_2.c_2{

    override fun onItemClick(adapter: h_2<Any, j_2>?, view: View?, position: Int) {
        // Owners cannot join from the room list, so their taps do nothing.
        if (!activity.isOwner) {
            val room = activity.roomList[position]
            //判断是否过期
            val gmtRecommendedDue = TimeUtils.toMillis(room.gmtRecommendedDue)
            // A room past its recommended due time is refused with a toast instead of being
            // joined.
            if (System.currentTimeMillis() > gmtRecommendedDue) {
                activity.showToast("推荐时长已到")
                return
            }
            val roomId = room.gameRoomId
            val board = room.gameBoardId
            activity.joinRoomById(roomId, board)
        }
    }
}
