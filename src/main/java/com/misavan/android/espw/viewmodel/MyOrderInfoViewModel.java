/*
 * Loads one purchase order's details and submits an evaluation for a game board, exposing each
 * outcome through its own LiveData. Both requests go through the inherited httpClient and return
 * through onSuccess, which switches on the ServiceApi constant. getOrderInfo and getEvaluateResult
 * must be called before the matching request is sent, because the fields are created only in those
 * getters.
 */
package com.misavan.android.espw.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.android.library.View.livemodel.HttpViewModel;
import com.android.library.request.EncryptedRequest;
import com.android.library.net.request.base.LiveRoom;
import com.misavan.android.espw.api.ServiceApi;
import com.misavan.common_business_lib.model.BaseModel;
import com.misavan.common_business_lib.model.http.MyOrderInfoQueryModel;

import org.json.JSONException;

public class MyOrderInfoViewModel extends HttpViewModel {
    private MutableLiveData<MyOrderInfoQueryModel> orderInfoLiveData;
    private MutableLiveData<BaseModel> evaluateResultLiveData;
    private MutableLiveData<BaseModel> orderActionResultLiveData;


    public MyOrderInfoViewModel() {
        // Debug output is turned off on the inherited client.
        httpClient.setDebug(false);
    }


    public void loadOrderDetail(String orderId) {
        EncryptedRequest request = new EncryptedRequest(ServiceApi.PURCHASE_ORDER_DETAIL_QUERY, true);
        request.setResultClass(MyOrderInfoQueryModel.class);
        // The caller's orderId is sent under the key orderNo.
        request.put("orderNo", orderId);
        httpClient.send(request);
    }

    public LiveData<BaseModel> getOrderActionResult() {
        if (orderActionResultLiveData == null)
            orderActionResultLiveData = new MutableLiveData<>();
        return orderActionResultLiveData;
    }

    public LiveData<MyOrderInfoQueryModel> getOrderInfo() {
        if (orderInfoLiveData == null)
            orderInfoLiveData = new MutableLiveData<>();
        return orderInfoLiveData;
    }

    @Override
    protected void onCleared() {
        // Only delegates to super; no requests are cancelled here.
        super.onCleared();
    }

    @Override
    public void onSuccess(LiveRoom request, Object data) throws JSONException {
        // request.getApi() is cast to ServiceApi for the switch; a response for any other constant
        // matches no case and is ignored.
        switch ((ServiceApi) request.getApi()) {
            case PURCHASE_ORDER_DETAIL_QUERY:
                orderInfoLiveData.setValue((MyOrderInfoQueryModel) data);
                break;
            case USER_GAME_BOARD_EVALUATE_CREATE:
                evaluateResultLiveData.setValue((BaseModel) data);
                break;
        }
    }

    public LiveData<BaseModel> getEvaluateResult() {
        if (evaluateResultLiveData == null)
            evaluateResultLiveData = new MutableLiveData<>();
        return evaluateResultLiveData;
    }

    public void createEvaluation(String gameBoardId, String orderId, String commentText) {
        EncryptedRequest request = new EncryptedRequest(ServiceApi.USER_GAME_BOARD_EVALUATE_CREATE, true);
        request.setResultClass(BaseModel.class);
        request.put("gameBoardId", gameBoardId);
        request.put("orderNo", orderId);
        // A null comment is left out of the request entirely.
        if (commentText != null) {
            request.put("userEvaluateInfo", commentText);
        }
        httpClient.send(request);
    }
}
