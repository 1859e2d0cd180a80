/*
 * Reloads the board in the GangRoomActivity host after any successful action result; failed or
 * null results and a detached fragment are ignored.
 */
package com.misavan.android.espw.fragment

import android.arch.lifecycle.Observer
import com.misavan.android.espw.activity.gangRoom.GangRoomActivity
import com.misavan.common_business_lib.model.BaseModel

internal class GangRoomActionObserver<T>(private val fragment: GangRoomPlayerFragment) : Observer<BaseModel> {
    override fun onChanged(t: BaseModel?) {
        if (t?.success == true && fragment.activity != null) {
            (fragment.activity as GangRoomActivity).reloadBoard()
        }
    }


}
