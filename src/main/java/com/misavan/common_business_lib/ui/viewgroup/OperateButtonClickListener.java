package com.misavan.common_business_lib.ui.viewgroup;

import android.view.View;

import com.misavan.common_business_lib.model.http.MyOrderListQueryModel;

/**
 * The operate button passes its row's action (0 finish and evaluate, 1 dissolve, 2 pay, 3 evaluate).
 */
class OperateButtonClickListener implements View.OnClickListener {

    final MyOrderListRecyclerView.OrderListAdapter adapter;
    final int action;
    final MyOrderListQueryModel.PurchaseOrderQueryResponseBean bean;

    OperateButtonClickListener(MyOrderListRecyclerView.OrderListAdapter adapter, int action, MyOrderListQueryModel.PurchaseOrderQueryResponseBean bean) {
        this.adapter = adapter;
        this.action = action;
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
            ((MyOrderListRecyclerView) list).operateButtonListener.onOperateButtonClick(action, bean);
        }
    }
}
