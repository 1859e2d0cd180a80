/*
 * Start game button handler: when the room has a board, it asks the view model for the group QR
 * URL of that board's id.
 */
package com.misavan.android.espw.fragment

import android.view.View

internal class GangRoomStartGameClickListener(private val fragment: GangRoomPlayerFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (fragment.boardInfo == null || fragment.boardInfo!!.gameBoardClientSimple == null)
            return
        val gameBoardId: String? = fragment.boardInfo!!.gameBoardClientSimple!!.id
        fragment.viewModel.queryGroupQrUrl(gameBoardId)
    }
}
