/*
 * Confirm button of the owner's disband dialog: it asks the player fragment's view model to
 * dissolve the board whose id is in the holder's model.
 */
package com.misavan.android.espw.fragment

import android.view.View

class DisbandRoomConfirmListener(private val holder: RoomActionClickListener) : View.OnClickListener {

    override fun onClick(v: View) {
        holder.fragment.viewModel
            .dissolveGameBoard(holder.model.gameBoardClientSimple?.id)
    }
}
