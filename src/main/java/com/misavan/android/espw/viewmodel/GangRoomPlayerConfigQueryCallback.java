/*
 * Fills GangRoomPlayerViewModel.autoDissolutionTimeConfig from one request: onSuccess casts the
 * delivered object to GangRoomConfigQueryModel, and onFailed parses the failure JSON into that
 * same model with Gson, or stores null when there is no body.
 */
package com.misavan.android.espw.viewmodel;

import com.google.gson.Gson;
import com.misavan.common_business_lib.model.http.GangRoomConfigQueryModel;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.library.request.ResultCallback;
import com.android.library.net.request.base.LiveRoom;

class GangRoomPlayerConfigQueryCallback implements ResultCallback {


    final GangRoomPlayerViewModel viewModel;

    GangRoomPlayerConfigQueryCallback(GangRoomPlayerViewModel mode){
        viewModel = mode;
    }

    @Override
    public void onFailed(LiveRoom liveRoom, JSONObject jsonObject, boolean b) throws Exception {
        if (jsonObject != null) {
            Gson gson = new Gson();
            // Failures are parsed into the config model too, so a non-null value does not by
            // itself mean the query succeeded.
            viewModel.autoDissolutionTimeConfig.setValue(gson.fromJson(jsonObject.toString(), GangRoomConfigQueryModel.class));
        } else {
            viewModel.autoDissolutionTimeConfig.setValue(null);

        }
    }

    @Override
    public void onSuccess(LiveRoom liveRoom, Object o) throws JSONException {

        viewModel.autoDissolutionTimeConfig.setValue((GangRoomConfigQueryModel) o);
    }
}
