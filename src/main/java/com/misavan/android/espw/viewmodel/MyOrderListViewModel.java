/*
 * Loads a page of purchase orders through a RequestHelper that wraps a MyOrderListCallback, and
 * exposes the list through a lazily created LiveData; onCleared cancels the helper.
 */
package com.misavan.android.espw.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.android.library.View.livemodel.HttpViewModel;
import com.android.library.request.EncryptedRequest;
import com.android.library.core.request.RequestHelper;
import com.misavan.android.espw.api.ServiceApi;
import com.misavan.common_business_lib.model.http.MyOrderListQueryModel;

public class MyOrderListViewModel extends HttpViewModel {
    /**
     * Package-visible and unset until getOrderList runs, so call that before loadOrderList.
     */
    MutableLiveData<MyOrderListQueryModel> orderListLiveData;
    private RequestHelper orderListRequest;

    public MyOrderListViewModel() {
        orderListRequest = new RequestHelper(new MyOrderListCallback(this));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        orderListRequest.cancel();
    }

    public LiveData<MyOrderListQueryModel> getOrderList() {
        if (orderListLiveData == null)
            orderListLiveData = new MutableLiveData<>();
        return orderListLiveData;
    }

    public void loadOrderList(int currentPage) {
        EncryptedRequest request = new EncryptedRequest(ServiceApi.PURCHASE_ORDER_QUERY, true);
        request.setResultClass(MyOrderListQueryModel.class);
        request.put("currentPage", currentPage);
        // Sent through the helper, which holds the callback given in the constructor, rather than
        // through httpClient.
        orderListRequest.send(request);
    }
}
