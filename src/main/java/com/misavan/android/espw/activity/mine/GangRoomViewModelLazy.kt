/*
 * A function object that returns the GangRoomPlayerViewModel scoped to the order list activity.
 * ViewModelProviders gives back the same instance for the same activity, so this can back a lazy
 * property.
 */
package com.misavan.android.espw.activity.mine

import android.arch.lifecycle.ViewModelProviders
import com.misavan.android.espw.viewmodel.GangRoomPlayerViewModel

class GangRoomViewModelLazy(private val activity:MyOrderListActivity):() -> GangRoomPlayerViewModel {

    override fun invoke(): GangRoomPlayerViewModel {
        return ViewModelProviders.of(activity).get(GangRoomPlayerViewModel::class.java)
    }
}
