/*
 * A click listener that asks the gang room view model to cancel the purchase order named by the
 * activity's orderNum.
 */
package com.misavan.android.espw.activity.mine

import android.view.View

class SecondaryOrderClickListener(private val activity:MyOrderInfoActivity):View.OnClickListener {
    override fun onClick(v: View?) {
        activity.gangRoomViewModel.cancelPurchaseOrder(activity.orderNum)
    }
}
