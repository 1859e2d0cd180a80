/*
 * Handles the end-game result for the gang room player fragment. It re-enables the end-game button
 * first, then, while the fragment is attached, may open the order screen and afterwards reloads
 * the board in GangRoomActivity whatever the outcome.
 */
package com.misavan.android.espw.fragment

import android.arch.lifecycle.Observer
import android.content.Intent
import android.widget.Button
import com.misavan.android.espw.ViewIdResources
import com.misavan.android.espw.activity.gangRoom.GangRoomActivity
import com.misavan.android.espw.activity.mine.MyOrderInfoActivity
import com.misavan.common_business_lib.model.BaseModel

internal class GangRoomEndGameObserver<T>(private val fragment: GangRoomPlayerFragment) : Observer<BaseModel> {

    override fun onChanged(t: BaseModel?) {
        // Runs for every result, including null or failed ones, so the button disabled when the
        // request was sent never stays disabled.
        fragment.view!!.findViewById<Button>(ViewIdResources.btn_gang_room_panel_end_game).isEnabled = true

        if (fragment.activity != null) {
            // A locked board still counts as ended; open the running order if the board is in progress
            if (t != null && (t.isSuccess || t.error?.name == "DATA_LOCK_FAILED") && fragment.boardInfo != null) {
                // Needs a purchase number and a proceed status named PROCESSING; for example a
                // board whose status is RECRUIT opens nothing and only reloads.
                if (fragment.boardInfo?.currentUserPurchaseNo != null && fragment.boardInfo?.gameBoardClientSimple?.proceedStatus?.name != null && fragment.boardInfo!!.gameBoardClientSimple!!.proceedStatus.name == "PROCESSING") {
                    val intent = Intent(fragment.activity, MyOrderInfoActivity::class.java)
                    intent.putExtra("orderNum", fragment.boardInfo?.currentUserPurchaseNo)
                    fragment.activity!!.startActivity(intent)
                }
            }

            (fragment.activity as GangRoomActivity).reloadBoard()
        }
    }
}
