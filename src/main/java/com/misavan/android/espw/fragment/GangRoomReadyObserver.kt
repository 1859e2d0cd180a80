/*
 * Handles the ready result for the gang room player fragment. The ready button is re-enabled on
 * every call; on success with an attached fragment, boards whose deposit type is CHARGE_FOR_BOARD
 * first show the owner info for the returned order number, and then the board reloads.
 */
package com.misavan.android.espw.fragment

import android.arch.lifecycle.Observer
import android.widget.Button
import com.misavan.android.espw.ViewIdResources
import com.misavan.android.espw.activity.gangRoom.GangRoomActivity
import com.misavan.common_business_lib.model.http.GangRoomReadyModel

internal class GangRoomReadyObserver<T>(private val fragment: GangRoomPlayerFragment) : Observer<GangRoomReadyModel> {

    override fun onChanged(t: GangRoomReadyModel?) {
        // Re-enabled before any check so that a failed or null result still lets the user press
        // ready again.
        fragment.view!!.findViewById<Button>(ViewIdResources.btn_gang_room_panel_ready).isEnabled = true
        if (fragment.activity != null && t != null && t.success) {

            // Only CHARGE_FOR_BOARD boards open the pay dialog with the returned order number;
            // gameBoardClientSimple must be non-null whenever boardInfo is.
            if (fragment.boardInfo != null && fragment.boardInfo!!.gameBoardClientSimple!!.depositType.name == "CHARGE_FOR_BOARD") {
                (fragment.activity as GangRoomActivity).showOwnerInfo(t.orderNo)
            }

            (fragment.activity as GangRoomActivity).reloadBoard()
        }
    }
}
