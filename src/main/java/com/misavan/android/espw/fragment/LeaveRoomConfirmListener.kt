/*
 * Confirm button used for non-owners of an INIT or RECRUIT board: it leaves the game board through
 * the player fragment's view model.
 */
package com.misavan.android.espw.fragment

import android.view.View

class LeaveRoomConfirmListener(private val holder: RoomActionClickListener) : View.OnClickListener {

    override fun onClick(v: View) {
        holder.fragment.viewModel.leaveGameBoard()
    }
}
