/*
 * Builds a fresh share dialog on each call, using the fragment's base activity as its host.
 */
package com.misavan.android.espw.fragment

import com.misavan.android.espw.dialog.GangRoomShareDialog

internal class GangRoomDialogProvider(private val fragment: GangRoomChatFragment) : () -> GangRoomShareDialog {

    override fun invoke(): GangRoomShareDialog {
        return GangRoomShareDialog(fragment.baseActivity)
    }

}
