/*
 * Opens the invite share dialog, but only after the room details have been loaded.
 */
package com.misavan.android.espw.fragment

import android.view.View

internal class GangRoomInviteClickListener(val fragment: GangRoomChatFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        // With no board info there is nothing to share yet, so a toast is shown and the dialog
        // stays closed.
        if (fragment.boardInfo == null) {
            fragment.showToast("还未获取到当前开黑房详情，请稍后再试")
            return
        }
        fragment.shareDialog.show()
        // Each click attaches a new callback that wraps this listener, so sharing reaches the
        // listener's fragment.
        fragment.shareDialog.setShareCallback(ShareFriendsCallback(this@GangRoomInviteClickListener))
    }
}
