/*
 * A share dialog callback that opens the chat friend picker from the order info activity through
 * ChatShareUtils.startSelectFriends.
 */
package com.misavan.android.espw.activity.mine

import com.misavan.android.espw.dialog.GangRoomShareDialog
import io.rong.contactcard.ChatShareUtils

class ShareToFriendCallback(private val activity:MyOrderInfoActivity): GangRoomShareDialog.ShareCallback {

    override fun onShare() {
        ChatShareUtils.startSelectFriends(activity)
    }
}
