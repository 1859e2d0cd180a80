/*
 * Sets HomeViewModel.gameCardLiveData from one request, casting the success object to
 * GameCardQueryModel and parsing the failure JSON into that model with Gson, so one field carries
 * both outcomes.
 */
package com.misavan.android.espw.viewmodel;

import com.google.gson.Gson;
import com.misavan.common_business_lib.model.http.GameCardQueryModel;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.library.request.ResultCallback;
import com.android.library.net.request.base.LiveRoom;

class HomeGameCardQueryCallback implements ResultCallback {


    final HomeViewModel viewModel;


    HomeGameCardQueryCallback(HomeViewModel mode){
        viewModel = mode;
    }


    @Override
    public void onFailed(LiveRoom liveRoom, JSONObject jsonObject, boolean b) throws Exception {
        // No body on failure yields null; otherwise Gson fills the GameCardQueryModel fields whose
        // names match the JSON keys.
        if (jsonObject == null) {
            viewModel.gameCardLiveData.setValue(null);
        } else {
            Gson gson = new Gson();
            viewModel.gameCardLiveData.setValue(gson.fromJson(jsonObject.toString(), GameCardQueryModel.class));
        }
    }

    @Override
    public void onSuccess(LiveRoom liveRoom, Object o) throws JSONException {

        viewModel.gameCardLiveData.setValue((GameCardQueryModel) o);
    }


}
