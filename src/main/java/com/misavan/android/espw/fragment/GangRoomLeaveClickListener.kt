/*
 * Handles the leave button of a GangRoomPlayerFragment: when board data is present it disables the
 * button and asks the fragment's view model to cancel the seat, passing room id, board id, card id
 * and join id.
 */
package com.misavan.android.espw.fragment

import android.view.View
import android.widget.Button
import com.misavan.android.espw.R

class GangRoomLeaveClickListener(private val fragment: GangRoomPlayerFragment): View.OnClickListener {

    override fun onClick(v: View?) {
        if (fragment.boardInfo == null || fragment.boardInfo?.gameBoardClientSimple==null)
            return
        // Disabling the button blocks repeat taps while cancelSeat runs.
        fragment.getView()!!.findViewById<Button>(R.id.btn_gang_room_panel_leave).isEnabled = false
        fragment.viewModel.cancelSeat(fragment.boardInfo!!.gameBoardClientSimple!!.gameRoomId, fragment.boardInfo?.gameBoardClientSimple?.id, fragment.cardId, fragment.joinId)
    }
}
