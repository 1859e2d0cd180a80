/*
 * Routes both outcomes of one request into GangRoomPlayerViewModel.purchaseOrderCancelResult as a
 * BaseModel: the success object is cast, and the failure body is converted by Gson.
 */
package com.misavan.android.espw.viewmodel;

import com.google.gson.Gson;
import com.misavan.common_business_lib.model.BaseModel;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.library.request.ResultCallback;
import com.android.library.net.request.base.LiveRoom;

class GangRoomPurchaseOrderCancelCallback implements ResultCallback {


    final GangRoomPlayerViewModel viewModel;


    GangRoomPurchaseOrderCancelCallback(GangRoomPlayerViewModel mode){
        viewModel = mode;
    }


    @Override
    public void onFailed(LiveRoom liveRoom, JSONObject jsonObject, boolean b) throws Exception {
        if (jsonObject != null) {
            Gson gson = new Gson();
            viewModel.purchaseOrderCancelResult.setValue(gson.fromJson(jsonObject.toString(), BaseModel.class));
        } else {
            // A failure with no JSON body stores null, so null can mean either a bodiless failure
            // or a null success object.
            viewModel.purchaseOrderCancelResult.setValue(null);

        }
    }

    @Override
    public void onSuccess(LiveRoom liveRoom, Object o) throws JSONException {

        viewModel.purchaseOrderCancelResult.setValue((BaseModel) o);
    }


}
