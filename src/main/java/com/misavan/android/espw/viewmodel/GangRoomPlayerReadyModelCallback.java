/*
 * Sends the result of one request to GangRoomPlayerViewModel.joinResult as a GangRoomReadyModel:
 * cast directly on success, parsed from the failure JSON with Gson on failure, null when a failure
 * has no body.
 */
package com.misavan.android.espw.viewmodel;

import com.google.gson.Gson;
import com.misavan.common_business_lib.model.http.GangRoomReadyModel;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.library.request.ResultCallback;
import com.android.library.net.request.base.LiveRoom;

class GangRoomPlayerReadyModelCallback implements ResultCallback {


    final GangRoomPlayerViewModel viewModel;

    GangRoomPlayerReadyModelCallback(GangRoomPlayerViewModel mode){
        viewModel = mode;
    }

    @Override
    public void onFailed(LiveRoom liveRoom, JSONObject jsonObject, boolean b) throws Exception {
        if (jsonObject != null) {
            Gson gson = new Gson();
            viewModel.joinResult.setValue(gson.fromJson(jsonObject.toString(), GangRoomReadyModel.class));
        } else {
            viewModel.joinResult.setValue(null);

        }
    }

    @Override
    public void onSuccess(LiveRoom liveRoom, Object o) throws JSONException {

        // The cast needs o to be a GangRoomReadyModel or null; another type makes onSuccess throw
        // ClassCastException.
        viewModel.joinResult.setValue((GangRoomReadyModel) o);
    }

}
