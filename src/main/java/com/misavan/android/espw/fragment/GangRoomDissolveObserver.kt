/*
 * Handles a successful dissolve result by clearing BlackRoomManager state, asking the
 * GangRoomActivity host to refresh chat and then finishing it. The state is cleared even when the
 * fragment is already detached.
 */
package com.misavan.android.espw.fragment

import android.arch.lifecycle.Observer
import com.misavan.android.espw.activity.gangRoom.GangRoomActivity
import com.misavan.android.espw.blackroom.BlackRoomManager
import com.misavan.common_business_lib.model.BaseModel

internal class GangRoomDissolveObserver<T>(private val fragment: GangRoomPlayerFragment) : Observer<BaseModel> {
    override fun onChanged(t: BaseModel?) {
        if (t?.success == true) {
            BlackRoomManager.getInstance().clearState()
            if (fragment.activity != null) {
                (fragment.activity as GangRoomActivity).refreshChat()
                fragment.activity?.finish()
            }
        }
    }
}
