/*
 * Handles the leave-team result by re-enabling the leave-team button and, on a success result
 * type, reloading the board in the hosting GangRoomActivity.
 */
package com.misavan.android.espw.fragment

import android.arch.lifecycle.Observer
import android.widget.Button
import com.misavan.android.espw.ViewIdResources
import com.misavan.android.espw.activity.gangRoom.GangRoomActivity
import com.misavan.common_business_lib.model.BaseModel

internal class GangRoomLeaveTeamObserver<T>(private val fragment: GangRoomPlayerFragment) : Observer<BaseModel> {

    override fun onChanged(t: BaseModel?) {
        fragment.view!!.findViewById<Button>(ViewIdResources.btn_gang_room_panel_leave_team).isEnabled = true
        // A null or non-success result only re-enables the button.
        if (t != null && t.resultType == BaseModel.RESULT_TYPE_SUCCESS) {
            (fragment.activity as GangRoomActivity).reloadBoard()
        }
    }
}
