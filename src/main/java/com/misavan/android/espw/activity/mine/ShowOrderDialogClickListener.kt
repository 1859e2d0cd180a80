/*
 * A click listener that asks for cancellation of the activity's orderNum through the gang room
 * view model. It makes the same call as SecondaryOrderClickListener.
 */
package com.misavan.android.espw.activity.mine

import android.view.View

class ShowOrderDialogClickListener(private val activity:MyOrderInfoActivity): View.OnClickListener {

    override fun onClick(v: View?) {
        activity.gangRoomViewModel.cancelPurchaseOrder(activity.orderNum)
    }
}
