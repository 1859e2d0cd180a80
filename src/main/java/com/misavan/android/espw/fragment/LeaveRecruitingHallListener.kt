/*
 * Confirms leaving the recruiting-hall chat room before a room is created. The result of leaving
 * goes to RoomActionCallback, which is built around this listener.
 */
package com.misavan.android.espw.fragment

import android.view.View
import app.chatroom.ChatRoomManager

/**
 * 点创建开黑房时的提示
 */
internal class LeaveRecruitingHallListener(val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        ChatRoomManager
                .getInstance()
                .leaveRoom(RoomActionCallback(this), true)
    }
}
