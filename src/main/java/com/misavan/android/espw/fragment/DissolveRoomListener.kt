/*
 * Runs after the user confirms dissolving. It acts only when the fragment has board info with a
 * simple board and an owner user id. It then disables the dissolve button and asks the view model
 * to dissolve that board by id.
 */
package com.misavan.android.espw.fragment

import android.view.View
import android.widget.Button
import com.misavan.android.espw.R

internal class DissolveRoomListener(
    private val owner: DissolveRoomClickListener
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (owner.fragment.boardInfo != null) {
            if (owner.fragment.boardInfo?.gameBoardClientSimple != null) {
                owner.fragment.boardInfo?.gameBoardClientSimple?.ownerUserId?.let {

                    // The view!! call throws if the fragment has no view at this point.
                    val dissolveButton =
                            owner.fragment.view!!.findViewById<Button>(R.id.btn_gang_room_panel_dissolve)
                    // Disabling the button comes before the request, so later taps on it cannot
                    // start another one.
                    dissolveButton.isEnabled = false

                    owner.fragment.viewModel.dissolveGameBoard(
                            owner.fragment.boardInfo?.gameBoardClientSimple?.id
                    )
                }
            }
        }
    }
}
