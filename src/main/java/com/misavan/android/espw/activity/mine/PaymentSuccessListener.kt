/*
 * After a successful payment in the pay dialog, shows a toast and reloads the order list with
 * refreshList(true).
 */
package com.misavan.android.espw.activity.mine

import com.misavan.android.espw.dialog.GangRoomPayDialog

class PaymentSuccessListener(private val activity: MyOrderListActivity) : GangRoomPayDialog.PaySuccessCallback {
    override fun onSuccess() {
        activity.showToast("支付成功")
        activity.refreshList(true)
    }
}
