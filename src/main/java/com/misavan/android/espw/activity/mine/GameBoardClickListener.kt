/*
 * A click listener that asks the gang room view model to dissolve the order's game board. It
 * passes null when orderInfo is not loaded.
 */
package com.misavan.android.espw.activity.mine

import android.view.View

class GameBoardClickListener(private val activity:MyOrderInfoActivity):View.OnClickListener {
    override fun onClick(v: View?) {
        activity.gangRoomViewModel.dissolveGameBoard(activity.orderInfo?.gameBoardId)
    }

}
