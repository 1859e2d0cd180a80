package com.misavan.android.espw.activity.recruitinghall

import android.view.View
import c.f.a.a.a.h_2
import c.f.a.a.a.j_2
import com.misavan.android.espw.dialog.UserInfoDialog

internal class MessageItemClickListener(val activity:RecruitingHallActivity) :h_2.c_2{

    override fun onItemClick(adapter: h_2<Any, j_2>?, view: View?, position: Int) {
        val message = activity.messageList[position]
        // Type 0 opens the sender's profile, with a mute button only for the owner. Type 1 lets
        // non-owners join the invited room. Other types ignore taps.
        when (message.messageType) {
            0 -> {
                val dialog = UserInfoDialog(activity, message.fromUserId, true)
                if (activity.isOwner) {
                    dialog.setLeftTopListener(MuteQueryConfirmListener(this, message, dialog))
                }
                dialog.show()
            }
            1 -> {
                if (!activity.isOwner) {
                    //邀请消息，点击后联机
                    val gameBoardId = message.extra
                    val teamRoomId = message.fromUserId //房间ID是房主ID
                    activity.joinRoomById(teamRoomId, gameBoardId)
                }
            }
        }
    }
}
