/*
 * When the adapter asks for more rows, requests the next page from the activity with
 * refreshList(false), unlike a full refresh.
 */
package com.misavan.android.espw.activity.mine

import com.chad.library.adapter.base.BaseQuickAdapter

class LoadMoreListener(private val activity: MyOrderListActivity) : BaseQuickAdapter.RequestLoadMoreListener {
    override fun onLoadMoreRequested() {
        activity.refreshList(false)
    }
}
