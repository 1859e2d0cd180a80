/*
 * Records the result of one request in GangRoomPlayerViewModel.startResult: a BaseModel cast from
 * the success object, a BaseModel parsed by Gson from the failure JSON, or null.
 */
package com.misavan.android.espw.viewmodel;

import com.google.gson.Gson;
import com.misavan.common_business_lib.model.BaseModel;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.library.request.ResultCallback;
import com.android.library.net.request.base.LiveRoom;

class GangRoomStartCallback implements ResultCallback {



    final GangRoomPlayerViewModel viewModel;


    GangRoomStartCallback(GangRoomPlayerViewModel mode){
        viewModel = mode;
    }

    @Override
    public void onFailed(LiveRoom liveRoom, JSONObject jsonObject, boolean b) throws Exception {
        // The branch depends only on whether a body exists; the boolean flag and the liveRoom
        // argument are not read.
        if (jsonObject != null) {
            Gson gson = new Gson();
            viewModel.startResult.setValue(gson.fromJson(jsonObject.toString(), BaseModel.class));
        } else {
            viewModel.startResult.setValue(null);

        }
    }

    @Override
    public void onSuccess(LiveRoom liveRoom, Object o) throws JSONException {

        viewModel.startResult.setValue((BaseModel) o);
    }
}
