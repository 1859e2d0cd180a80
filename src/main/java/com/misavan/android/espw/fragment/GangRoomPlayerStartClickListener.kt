/*
 * Handles the start tap in the room panel by asking the fragment's view model to start the current
 * board.
 */
package com.misavan.android.espw.fragment

import android.view.View
import android.widget.Button
import com.misavan.android.espw.R

internal class GangRoomPlayerStartClickListener(private val fragment: GangRoomPlayerFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (fragment.boardInfo == null || fragment.boardInfo?.gameBoardClientSimple == null) return

        val startButton = fragment.view!!.findViewById<Button>(R.id.btn_gang_room_panel_start)

        // The button is disabled first, so one tap sends one start request.
        startButton.isEnabled = false

        fragment.viewModel.startGameBoard(fragment.boardInfo!!.gameBoardClientSimple!!.id)
    }

}
