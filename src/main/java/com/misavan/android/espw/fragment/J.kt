package com.misavan.android.espw.fragment

import android.view.View

internal class GangRoomPlayerClearListener(private val fragment: GangRoomPlayerFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Passes null to openChatRoomStatic in place of a room.
        fragment.openChatRoomStatic(null)
    }
}
