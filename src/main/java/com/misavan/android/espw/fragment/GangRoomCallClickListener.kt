/*
 * Handles the gang room call button. When no action is pending, it asks the view model to call
 * players, passing the board's room id, rank, platform and the number of open seats. Otherwise it
 * only tells the user that a call has already been sent.
 */
package com.misavan.android.espw.fragment

import android.view.View

import com.misavan.common_business_lib.ui.dialog.DialogHelper

internal class GangRoomCallClickListener(private val fragment: GangRoomPlayerFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (fragment.pendingAction == 0) {

            // Needs both the board and its rank; without either one, the tap does nothing.
            if (fragment.boardInfo == null || fragment.boardInfo!!.gameBoardClientSimple == null)
                return

            if ((fragment.boardInfo?.gameBoardClientSimple?.rank) == null)
                return

            val detail = fragment.boardInfo!!.gameBoardClientSimple!!
            fragment.viewModel.callLed(
                detail.gameRoomId, detail.rank!!.name,
                detail.platformType.message,
                detail.rank!!.message,
                fragment.maxPlayers - fragment.joinedCount
            )
        } else {
            if (fragment.activity != null){
                DialogHelper.showMessageDialog(fragment.activity, null, null, "呼叫已发送到直播厅，小伙伴正在来开黑房的路上")
            }
        }

    }
}
