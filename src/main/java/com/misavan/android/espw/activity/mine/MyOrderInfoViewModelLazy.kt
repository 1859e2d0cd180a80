/*
 * A function object that returns the MyOrderInfoViewModel scoped to the order info activity.
 * Repeated calls give the same instance for that activity.
 */
package com.misavan.android.espw.activity.mine

import android.arch.lifecycle.ViewModelProviders
import com.misavan.android.espw.viewmodel.MyOrderInfoViewModel

class MyOrderInfoViewModelLazy(private val activity:MyOrderInfoActivity):() -> MyOrderInfoViewModel {

    override fun invoke(): MyOrderInfoViewModel {
        return ViewModelProviders.of(activity).get(MyOrderInfoViewModel::class.java)
    }
}
