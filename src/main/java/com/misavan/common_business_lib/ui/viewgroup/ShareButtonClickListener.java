package com.misavan.common_business_lib.ui.viewgroup;

import android.view.View;

import com.misavan.common_business_lib.model.http.MyOrderListQueryModel;

/**
 * The share button passes action 4 (share the board).
 */
class ShareButtonClickListener implements View.OnClickListener {

    final MyOrderListRecyclerView.OrderListAdapter adapter;
    final MyOrderListQueryModel.PurchaseOrderQueryResponseBean bean;

    ShareButtonClickListener(MyOrderListRecyclerView.OrderListAdapter adapter, MyOrderListQueryModel.PurchaseOrderQueryResponseBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // The button sits in a row of the list that holds the listener.
        View list = v;
        while (list != null && !(list instanceof MyOrderListRecyclerView)) {
            list = list.getParent() instanceof View ? (View) list.getParent() : null;
        }
        if (list != null && ((MyOrderListRecyclerView) list).operateButtonListener != null) {
            ((MyOrderListRecyclerView) list).operateButtonListener.onOperateButtonClick(4, bean);
        }
    }
}
