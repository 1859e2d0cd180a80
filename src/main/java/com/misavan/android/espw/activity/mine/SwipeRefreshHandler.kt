/*
 * A pull on the swipe-refresh layout asks the activity for a full reload with refreshList(true).
 */
package com.misavan.android.espw.activity.mine

import android.support.v4.widget.SwipeRefreshLayout

class SwipeRefreshHandler(private val activity: MyOrderListActivity) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        activity.refreshList(true)
    }
}
