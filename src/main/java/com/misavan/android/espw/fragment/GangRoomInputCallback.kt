/*
 * Passes text typed into the bottom input dialog to the room manager, which sends it as a chat
 * text message.
 */
package com.misavan.android.espw.fragment

import com.misavan.common_business_lib.ui.dialog.BottomInputDialog

internal class GangRoomInputCallback(private val fragment: GangRoomChatFragment) : BottomInputDialog.OnSendListener {

    override fun onMessageSent(message: String) {
        fragment.roomManager.sendTextMessage(message)
    }

}
