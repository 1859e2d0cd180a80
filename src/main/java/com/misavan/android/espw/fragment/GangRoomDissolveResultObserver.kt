/*
 * Handles a dissolve request's result: the dissolve button is enabled again for any outcome, and
 * on success BlackRoomManager state is cleared and the host activity is finished, then asked to
 * refresh chat.
 */
package com.misavan.android.espw.fragment

import android.arch.lifecycle.Observer
import android.widget.Button
import com.misavan.android.espw.ViewIdResources
import com.misavan.android.espw.activity.gangRoom.GangRoomActivity
import com.misavan.android.espw.blackroom.BlackRoomManager
import com.misavan.common_business_lib.model.BaseModel

internal class GangRoomDissolveResultObserver<T>(private val fragment: GangRoomPlayerFragment) : Observer<BaseModel> {
    override fun onChanged(t: BaseModel?) {
        // This runs before the success check, so a failed or null result also leaves the button
        // usable again.
        fragment.view!!.findViewById<Button>(ViewIdResources.btn_gang_room_panel_dissolve).isEnabled = true
        if (t?.isSuccess == true) {
            BlackRoomManager.getInstance().clearState()
            if (fragment.activity != null) {
                fragment.activity?.finish()
                (fragment.activity as GangRoomActivity).refreshChat()
            }
        }
    }


}
