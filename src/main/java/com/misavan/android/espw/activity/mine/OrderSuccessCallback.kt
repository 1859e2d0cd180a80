/*
 * A pay dialog callback that reloads order info through fetchOrderInfo after a successful payment.
 */
package com.misavan.android.espw.activity.mine

import com.misavan.android.espw.dialog.GangRoomPayDialog

class OrderSuccessCallback(private val activity:MyOrderInfoActivity): GangRoomPayDialog.PaySuccessCallback {

    override fun onSuccess() {
        activity.fetchOrderInfo()
    }
}
