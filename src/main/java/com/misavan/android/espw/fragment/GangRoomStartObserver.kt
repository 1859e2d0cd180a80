/*
 * Handles the start-game result: the start button is re-enabled, and any non-null result reloads
 * the board while the fragment is attached, whether or not the start succeeded.
 */
package com.misavan.android.espw.fragment

import android.arch.lifecycle.Observer
import android.widget.Button
import com.misavan.android.espw.ViewIdResources
import com.misavan.android.espw.activity.gangRoom.GangRoomActivity
import com.misavan.common_business_lib.model.BaseModel

internal class GangRoomStartObserver<T>(private val fragment: GangRoomPlayerFragment) : Observer<BaseModel> {

    override fun onChanged(t: BaseModel?) {
        fragment.view!!.findViewById<Button>(ViewIdResources.btn_gang_room_panel_start).isEnabled = true
        if (fragment.activity != null && t != null) {
            (fragment.activity as GangRoomActivity).reloadBoard()
        }
    }
}
