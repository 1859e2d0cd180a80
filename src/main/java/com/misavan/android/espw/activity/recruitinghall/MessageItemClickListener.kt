/*
 * Handles taps on hall chat messages by message type. Type 0 opens a user info dialog; for the
 * owner that dialog gets a top-left action that starts the mute check (MuteQueryConfirmListener,
 * then MuteStatusCallback). Type 1 makes a non-owner join the sender's team room. Owners' type 1
 * taps and all other types are ignored.
 */
package com.misavan.android.espw.activity.recruitinghall

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.misavan.android.espw.dialog.UserInfoDialog

internal class MessageItemClickListener(val activity:RecruitingHallActivity) :BaseQuickAdapter.OnItemClickListener{

    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
        // The position indexes activity.messageList directly, so the adapter must show that list
        // in the same order.
        val message = activity.messageList[position]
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
                    activity.joinTeamRoom(teamRoomId, gameBoardId)
                }
            }
        }
    }
}
