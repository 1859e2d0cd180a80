/*
 * End game button handler: when a board exists, it disables the end game button against repeat
 * taps and asks the view model to evaluate that board.
 */
package com.misavan.android.espw.fragment

import android.view.View
import android.widget.Button

import com.misavan.android.espw.ViewIdResources

internal class GangRoomEndGameClickListener(private val fragment: GangRoomPlayerFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (fragment.boardInfo == null || fragment.boardInfo!!.gameBoardClientSimple == null)
            return
        val buttonStartGame = fragment.view!!.findViewById<Button>(ViewIdResources.btn_gang_room_panel_end_game)
        buttonStartGame.isEnabled = false
        fragment.viewModel.evaluateGameBoard(fragment.boardInfo!!.gameBoardClientSimple!!.id)
    }
}
