/*
 * Handles the ready tap in the room panel by asking the fragment's view model to join the current
 * board with the fragment's card and join ids.
 */
package com.misavan.android.espw.fragment

import android.view.View
import android.widget.Button
import com.misavan.android.espw.R

internal class GangRoomPlayerReadyClickListener(private val fragment: GangRoomPlayerFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // This check makes the non-null assertions below hold.
        if (fragment.boardInfo == null || fragment.boardInfo?.gameBoardClientSimple == null) return

        val readyButton = fragment.view!!.findViewById<Button>(R.id.btn_gang_room_panel_ready)

        // The button is disabled before the request, so repeated taps cannot send a second join.
        readyButton.isEnabled = false

        fragment.viewModel.joinGameBoard(fragment.boardInfo!!.gameBoardClientSimple!!.id, fragment.cardId, fragment.joinId)
    }

}
