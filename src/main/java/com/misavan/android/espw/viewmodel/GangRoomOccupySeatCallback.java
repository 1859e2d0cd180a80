/*
 * Delivers the outcome of one request to GangRoomPlayerViewModel.occupySeatResult, passing
 * successes through as a BaseModel and rebuilding failures from their JSON body with Gson.
 */
package com.misavan.android.espw.viewmodel;

import com.google.gson.Gson;
import com.misavan.common_business_lib.model.BaseModel;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.library.request.ResultCallback;
import com.android.library.net.request.base.LiveRoom;

class GangRoomOccupySeatCallback implements ResultCallback {

    final GangRoomPlayerViewModel viewModel;

    GangRoomOccupySeatCallback(GangRoomPlayerViewModel mode){
        viewModel = mode;
    }

    @Override
    public void onFailed(LiveRoom liveRoom, JSONObject jsonObject, boolean b) throws Exception {
        if (jsonObject != null) {
            // A new Gson with default settings is built on each failure, so JSON keys map onto
            // BaseModel fields by name.
            Gson gson = new Gson();
            viewModel.occupySeatResult.setValue(gson.fromJson(jsonObject.toString(), BaseModel.class));
        } else {
            viewModel.occupySeatResult.setValue(null);

        }
    }

    @Override
    public void onSuccess(LiveRoom liveRoom, Object o) throws JSONException {

        viewModel.occupySeatResult.setValue((BaseModel) o);
    }

}
