/*
 * Applies one page of the order-list query to the activity. It stops the refresh spinner and
 * stores the page number and page count on the activity. The first page replaces the adapter's
 * data and later pages are appended. It then either ends or completes load-more. A null or
 * unsuccessful result marks the pending load as failed.
 */
package com.misavan.android.espw.activity.mine

import android.arch.lifecycle.Observer
import android.support.v4.widget.SwipeRefreshLayout
import com.misavan.android.espw.ViewIdResources
import com.misavan.common_business_lib.model.http.MyOrderListQueryModel
import com.misavan.common_business_lib.ui.viewgroup.MyOrderListRecyclerView

class OrderListObserver(private val activity: MyOrderListActivity) : Observer<MyOrderListQueryModel> {
    override fun onChanged(model: MyOrderListQueryModel?) {
        model?.operateData()

        // Runs for every result, including null and failures, so a failed request does not leave
        // the spinner running.
        activity.findViewById<SwipeRefreshLayout>(ViewIdResources.srl_my_order_list).isRefreshing = false

        if (model != null && model.success) {
            activity.currentPage = model.paginator.page
            activity.totalPages = model.paginator.pages
            val pageSize = model.purchaseOrderQueryResponse.size

            // Page 1 replaces the rows so a pull-to-refresh drops stale ones; page 3, for example,
            // is appended after pages 1 and 2.
            if (activity.currentPage > 1) {
                val adapter = activity.findViewById<MyOrderListRecyclerView>(ViewIdResources.rv_my_order_list).adapter
                adapter?.addData(model.purchaseOrderQueryResponse)
            } else {
                val adapter = activity.findViewById<MyOrderListRecyclerView>(ViewIdResources.rv_my_order_list).adapter
                adapter?.setNewData(model.purchaseOrderQueryResponse)
            }

            // Reaching the last page, e.g. page 4 of 4, hides the load-more footer; otherwise the
            // footer is reset for the next request.
            if (activity.currentPage == activity.totalPages || activity.currentPage == activity.pageSize) {
                activity.findViewById<MyOrderListRecyclerView>(ViewIdResources.rv_my_order_list).adapter?.loadMoreEnd()
            } else {
                activity.findViewById<MyOrderListRecyclerView>(ViewIdResources.rv_my_order_list).adapter?.loadMoreComplete()
            }
        } else {
            // A failed load ends the pending load-more as failed, so the footer offers a retry.
            activity.findViewById<MyOrderListRecyclerView>(ViewIdResources.rv_my_order_list).adapter?.loadMoreFail()
        }
    }
}
