/*
 * Writes the result of one request into GangRoomPlayerViewModel.cancelSeatResult, which then holds
 * the success model, a BaseModel parsed from the failure JSON, or null when a failure carries no
 * body.
 */
package com.misavan.android.espw.viewmodel;

import com.google.gson.Gson;
import com.misavan.common_business_lib.model.BaseModel;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.library.request.ResultCallback;
import com.android.library.net.request.base.LiveRoom;

class GangRoomCancelSeatCallback implements ResultCallback {

    final GangRoomPlayerViewModel viewModel;

    GangRoomCancelSeatCallback(GangRoomPlayerViewModel mode){
        viewModel = mode;
    }

    @Override
    public void onFailed(LiveRoom liveRoom, JSONObject jsonObject, boolean b) throws Exception {
        if (jsonObject != null) {
            Gson gson = new Gson();
            viewModel.cancelSeatResult.setValue(gson.fromJson(jsonObject.toString(), BaseModel.class));
        } else {
            viewModel.cancelSeatResult.setValue(null);

        }
    }

    @Override
    public void onSuccess(LiveRoom liveRoom, Object o) throws JSONException {

        // Expects o to be a BaseModel or null; any other type makes the cast throw
        // ClassCastException.
        viewModel.cancelSeatResult.setValue((BaseModel) o);
    }

}
