/*
 * Reacts to a board sync result for the gang room player fragment: on a successful, non-null
 * result with the fragment still attached, it reloads the board in the hosting activity and then
 * records the join with BlackRoomManager.
 */
package com.misavan.android.espw.fragment

import android.arch.lifecycle.Observer
import com.misavan.android.espw.activity.gangRoom.GangRoomActivity
import com.misavan.android.espw.blackroom.BlackRoomManager
import com.misavan.common_business_lib.model.BaseModel

internal class GangRoomBoardSyncObserver<T>(private val fragment: GangRoomPlayerFragment) : Observer<BaseModel> {

    override fun onChanged(t: BaseModel?) {
        if (fragment.activity != null && t != null && t.success) {
            (fragment.activity as GangRoomActivity).reloadBoard()
            BlackRoomManager.getInstance()
                    .markJoined(fragment.boardInfo!!.gameBoardClientSimple!!.gameRoomId,
                            fragment.boardInfo!!.gameBoardClientSimple!!.id, fragment.cardId!!)
        }
    }
}
