package com.misavan.android.espw.fragment

import android.view.View
import c.f.a.a.a.h_2
import com.misavan.android.espw.dialog.UserInfoDialog
import com.misavan.lib_im.model.ChatRoomMessageModel

internal class GangRoomMessageClickListener(private val fragment: GangRoomChatFragment) : h_2.c_2 {

    override fun onItemClick(adapter: h_2<*, *>?, view: View?, position: Int) {
        if (fragment.activity == null) {
            return
        }
        // The cast requires every messageList entry to be a ChatRoomMessageModel.
        val message = fragment.messageList[position] as ChatRoomMessageModel
        // Only messageType 0 opens the sender's info dialog; other types ignore clicks.
        when (message.messageType) {
            0 -> UserInfoDialog(fragment.activity!!, message.fromUserId, true).show()
        }
    }
}
