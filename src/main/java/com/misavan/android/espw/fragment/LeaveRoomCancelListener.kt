/*
 * Dialog button used for a PROCESSING board the user has not joined: it leaves the game board
 * through the player fragment's view model.
 */
package com.misavan.android.espw.fragment

import android.view.View

class LeaveRoomCancelListener(private val holder: RoomActionClickListener) : View.OnClickListener {

    override fun onClick(v: View) {
        holder.fragment.viewModel.leaveGameBoard()
    }
}
