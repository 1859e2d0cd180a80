/*
 * Click handler that asks the view model to kick the player shown in the parent's fragment from
 * the current board, then closes the confirmation through the parent listener.
 */
package com.misavan.android.espw.fragment

import android.view.View

class ConfirmLeaveRoomListener(private val parent: RemovePlayerConfirmListener) : View.OnClickListener {

        override fun onClick(view: View) {
            parent.fragment.fragment.viewModel
                .kickPlayer(
                    parent.fragment.fragment.boardInfo?.gameBoardClientSimple?.id,
                    parent.fragment.model.userId, parent.fragment.model.joinId
                )
            // Runs even when the board id above is null.
            parent.listener.cancel()
        }
    }
