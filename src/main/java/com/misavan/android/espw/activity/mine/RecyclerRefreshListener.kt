/*
 * When the order list reports a timeout, reloads the list through the activity with
 * refreshList(true).
 */
package com.misavan.android.espw.activity.mine

import com.misavan.common_business_lib.ui.viewgroup.MyOrderListRecyclerView

class RecyclerRefreshListener(private val activity: MyOrderListActivity) : MyOrderListRecyclerView.OnTimeoutListener {
    override fun onTimeout() {
        activity.refreshList(true)
    }
}
