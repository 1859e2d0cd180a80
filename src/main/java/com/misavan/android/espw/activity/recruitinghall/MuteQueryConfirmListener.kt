/*
 * Connects the user info dialog's top-left button to a mute-status query for the message sender.
 * MuteStatusCallback later reads this object's listener, model and dialog to act on the answer.
 */
package com.misavan.android.espw.activity.recruitinghall

import com.misavan.android.espw.dialog.UserInfoDialog
import com.misavan.lib_im.model.ChatRoomMessageModel

internal class MuteQueryConfirmListener(val itemClickListener: MessageItemClickListener, val model: ChatRoomMessageModel, val dialog: UserInfoDialog) : UserInfoDialog.OnLeftTopButtonClickListener {
    override fun onLeftTopClick() {
        //先检测目标是否被禁言
        itemClickListener.activity.roomManager.checkUserMute(model.fromUserId, MuteStatusCallback(this))
    }
}
