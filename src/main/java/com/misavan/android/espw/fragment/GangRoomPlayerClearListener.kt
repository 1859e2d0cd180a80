package com.misavan.android.espw.fragment

import android.view.View
import com.misavan.android.espw.activity.gangRoom.GangRoomActivity

internal class GangRoomPlayerClearListener(private val fragment: GangRoomPlayerFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Opens the pay dialog with no order number.
        (fragment.activity as GangRoomActivity).showOwnerInfo(null)
    }
}
