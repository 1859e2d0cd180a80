/*
 * Opens the fragment's group dialog on any click of the view it is attached to.
 */
package com.misavan.android.espw.fragment

import android.view.View

internal class GangRoomPlayerClickListener(private val fragment: GangRoomPlayerFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.showGroupDialog()
    }
}
