/*
 * On click, reads the player model from the button's tag and, when the fragment has board info
 * with a game board, asks the view model to occupy a seat using the room id, board id, card id,
 * the player's join id and the fragment's join id.
 */
package com.misavan.android.espw.fragment

import android.view.View
import android.widget.Button
import com.misavan.common_business_lib.model.http.GangRoomPlayerModel

class JoinGangRoomListener(
    private val fragment: GangRoomPlayerFragment,
    private val joinButton: Button
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The tag must hold a GangRoomPlayerModel; a null or differently typed tag makes this cast
        // throw.
        val userId = joinButton.tag as GangRoomPlayerModel
        // With no board info or no game board the click does nothing.
        if (fragment.boardInfo != null &&
            fragment.boardInfo?.gameBoardClientSimple != null
        ) {
            fragment.viewModel.occupySeat(
                fragment.boardInfo!!.gameBoardClientSimple!!.gameRoomId,
                fragment.boardInfo?.gameBoardClientSimple?.id,
                fragment.cardId,
                userId?.joinId,
                fragment.joinId
            )
        }
    }
}
