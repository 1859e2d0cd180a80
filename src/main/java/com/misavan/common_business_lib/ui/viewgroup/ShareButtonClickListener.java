package com.misavan.common_business_lib.ui.viewgroup;

import com.misavan.common_business_lib.model.http.MyOrderListQueryModel;

/**
 * The share button passes action 4 (share the board).
 */
class ShareButtonClickListener extends OperateButtonClickListener {

    ShareButtonClickListener(MyOrderListRecyclerView.OrderListAdapter adapter, MyOrderListQueryModel.PurchaseOrderQueryResponseBean bean) {
        super(adapter, 4, bean);
    }
}
