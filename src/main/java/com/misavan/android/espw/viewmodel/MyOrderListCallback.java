/*
 * Result callback for the order-list query on MyOrderListViewModel. A success posts the
 * MyOrderListQueryModel to orderListLiveData and a failure posts null, so observers get a value
 * either way.
 */
package com.misavan.android.espw.viewmodel;

import com.android.library.request.ResultCallback;
import com.android.library.net.request.base.LiveRoom;
import com.misavan.common_business_lib.model.http.MyOrderListQueryModel;

import org.json.JSONException;
import org.json.JSONObject;

class MyOrderListCallback implements ResultCallback {

    final MyOrderListViewModel viewModel;

    MyOrderListCallback(MyOrderListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(LiveRoom liveRoom, Object object) throws JSONException {
        MyOrderListQueryModel orderList = (MyOrderListQueryModel) object;
        // setValue requires this callback to run on the main thread.
        viewModel.orderListLiveData.setValue(orderList);
    }

    @Override
    public void onFailed(LiveRoom request, JSONObject data, boolean isPoorNetwork) throws Exception {
        // Null is the only failure signal; the error data and the poor-network flag are not passed
        // on.
        viewModel.orderListLiveData.setValue(null);
    }
}
