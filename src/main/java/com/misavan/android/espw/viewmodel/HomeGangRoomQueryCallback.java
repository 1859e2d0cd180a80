/*
 * Feeds HomeViewModel.gangRoomPageLiveData from one query: onSuccess casts the result to
 * GangRoomQueryModel, and onFailed either stores null for a missing body or parses the body into
 * the same model with Gson.
 */
package com.misavan.android.espw.viewmodel;

import com.google.gson.Gson;
import com.misavan.common_business_lib.model.http.GangRoomQueryModel;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.library.request.ResultCallback;
import com.android.library.net.request.base.LiveRoom;

class HomeGangRoomQueryCallback implements ResultCallback {


    final HomeViewModel viewModel;

    HomeGangRoomQueryCallback(HomeViewModel mode) {
        viewModel = mode;
    }

    @Override
    public void onFailed(LiveRoom liveRoom, JSONObject jsonObject, boolean b) throws Exception {
        if (jsonObject == null) {
            viewModel.gangRoomPageLiveData.setValue(null);
        } else {
            Gson gson = new Gson();
            viewModel.gangRoomPageLiveData.setValue(gson.fromJson(jsonObject.toString(), GangRoomQueryModel.class));
        }

    }

    @Override
    public void onSuccess(LiveRoom liveRoom, Object o) throws JSONException {
        // Success and parsed failure both arrive as a GangRoomQueryModel, so the field's type
        // alone does not show which callback produced the value.
        viewModel.gangRoomPageLiveData.setValue((GangRoomQueryModel) o);
    }

}
