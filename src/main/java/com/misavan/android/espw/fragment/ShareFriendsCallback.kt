/*
 * Starts friend selection for sharing, using the invite listener's fragment, which is captured
 * when the callback is built.
 */
package com.misavan.android.espw.fragment

import com.misavan.android.espw.dialog.GangRoomShareDialog
import io.rong.contactcard.ChatShareUtils

internal class ShareFriendsCallback(clickListener: GangRoomInviteClickListener) : GangRoomShareDialog.ShareCallback {


    private val fragment = clickListener.fragment

    override fun onShare() {
        ChatShareUtils.startSelectFriends(fragment)
    }
}
