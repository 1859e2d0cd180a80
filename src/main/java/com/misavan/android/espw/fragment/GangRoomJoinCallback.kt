/*
 * Handles the result of joining the chat room: success marks the fragment as loading and hides the
 * progress dialog, while failure hides it, shows a toast and logs the message.
 */
package com.misavan.android.espw.fragment

import com.android.library.util.common.Logger
import app.chatroom.RoomCallback

class GangRoomJoinCallback(private val fragment: GangRoomChatFragment) : RoomCallback<Boolean?> {
    override fun onSuccess(data: Boolean?) {
        fragment.loading = true
        fragment.hideProgressDialog()
    }

    override fun onFailure(responseCode: Int, message: String) {
        fragment.hideProgressDialog()
        fragment.showToast("加入聊天室失败，请稍后再试")
        Logger.log(message)
    }
}
