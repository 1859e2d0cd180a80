/*
 * Click handler that reads the player model stored on the join button and, only when board info
 * with a game board exists, asks the fragment's view model to occupy a seat for that player's join
 * id alongside the fragment's own card and join ids.
 */
package com.misavan.android.espw.fragment

import android.view.View
import android.widget.Button
import com.misavan.common_business_lib.model.http.GangRoomPlayerModel

class JoinGangRoomTagListener(
    private val fragment: GangRoomPlayerFragment,
    private val joinButton: Button
) : View.OnClickListener {
        override fun onClick(view: View) {
            // The non-null cast throws if the button's tag is missing or of another type.
            val userId = joinButton.tag as GangRoomPlayerModel
            // Both checks let the !! below succeed.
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
