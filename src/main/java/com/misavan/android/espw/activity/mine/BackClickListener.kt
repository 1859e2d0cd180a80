/*
 * Finishes the given order-list activity on any click it receives.
 */
package com.misavan.android.espw.activity.mine

import android.view.View

class BackClickListener(private val activity: MyOrderListActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
