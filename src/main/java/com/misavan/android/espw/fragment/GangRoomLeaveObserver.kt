/*
 * Handles the leave-room result: it re-enables the leave button on every call, and reloads the
 * board through GangRoomActivity only when the result type is success and the fragment is still
 * attached.
 */
package com.misavan.android.espw.fragment

import android.arch.lifecycle.Observer
import android.widget.Button
import com.misavan.android.espw.ViewIdResources
import com.misavan.android.espw.activity.gangRoom.GangRoomActivity
import com.misavan.common_business_lib.model.BaseModel

internal class GangRoomLeaveObserver<T>(private val fragment: GangRoomPlayerFragment) : Observer<BaseModel> {

    override fun onChanged(t: BaseModel?) {
        fragment.view!!.findViewById<Button>(ViewIdResources.btn_gang_room_panel_leave).isEnabled = true
        if (fragment.activity != null && t != null && t.resultType == BaseModel.RESULT_TYPE_SUCCESS) {
            (fragment.activity as GangRoomActivity).reloadBoard()
        }
    }
}
