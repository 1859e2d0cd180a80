/*
 * Opens a user info dialog when a chat message of type 0 is tapped; other message types are
 * ignored.
 */
package com.misavan.android.espw.fragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.misavan.android.espw.dialog.UserInfoDialog
import com.misavan.lib_im.model.ChatRoomMessageModel

internal class GangRoomMessageClickListener(private val fragment: GangRoomChatFragment) : BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // This check guards the activity!! below, so taps after the fragment loses its activity do
        // nothing.
        if (fragment.activity == null) {
            return
        }
        // The hard cast throws if the list holds anything other than a ChatRoomMessageModel at
        // this position.
        val message = fragment.chatMessages[position] as ChatRoomMessageModel
        when (message.messageType) {
            0 -> UserInfoDialog(fragment.activity!!, message.fromUserId, true).show()
        }
    }
}
