package com.misavan.common_business_lib.ui.viewgroup;

import com.misavan.common_business_lib.model.http.MyOrderListQueryModel;

/**
 * The code button passes action 5 (the group's QR code).
 */
class CodeButtonClickListener extends OperateButtonClickListener {

    CodeButtonClickListener(MyOrderListRecyclerView.OrderListAdapter adapter, MyOrderListQueryModel.PurchaseOrderQueryResponseBean bean) {
        super(adapter, 5, bean);
    }
}
