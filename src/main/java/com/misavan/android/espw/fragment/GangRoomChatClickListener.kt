/*
 * Sends every click to the fragment's share dialog opener, whichever view was clicked.
 */
package com.misavan.android.espw.fragment

import android.view.View

internal class GangRoomChatClickListener(private val fragment: GangRoomChatFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.openShareDialog()
    }

}
