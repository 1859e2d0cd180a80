/*
 * Used as an order list's item click listener, it reads the tapped row from the adapter and starts
 * MyOrderInfoActivity with that order's number.
 */
package com.misavan.android.espw.activity.mine

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.misavan.common_business_lib.model.http.MyOrderListQueryModel

/**
 * Tapping an order opens its details.
 */
class ItemClickListener(private val activity: MyOrderListActivity) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast accepts null, so a missing item ends the tap through the elvis return without
        // opening anything.
        val bean = adapter.getItem(position) as MyOrderListQueryModel.PurchaseOrderQueryResponseBean? ?: return
        val intent = Intent(activity, MyOrderInfoActivity::class.java)
        intent.putExtra("orderNum", bean.orderNo)
        activity.startActivity(intent)
    }
}
