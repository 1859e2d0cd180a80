/*
 * Writes the result of one request to HomeViewModel.joinConsultLiveData as a BaseModel, taken
 * directly on success or parsed from the failure JSON with Gson.
 */
package com.misavan.android.espw.viewmodel;

import com.google.gson.Gson;
import com.misavan.common_business_lib.model.BaseModel;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.library.request.ResultCallback;
import com.android.library.net.request.base.LiveRoom;

class HomeBaseModelCallback implements ResultCallback {


    final HomeViewModel viewModel;

    HomeBaseModelCallback(HomeViewModel mode) {
        viewModel = mode;
    }

    @Override
    public void onFailed(LiveRoom liveRoom, JSONObject jsonObject, boolean b) throws Exception {
        // A failure without a body stores null and returns early, so the Gson parse below only
        // runs on a non-null JSONObject.
        if (jsonObject == null) {
            viewModel.joinConsultLiveData.setValue(null);
            return;
        }

        Gson gson = new Gson();
        viewModel.joinConsultLiveData.setValue(gson.fromJson(jsonObject.toString(), BaseModel.class));

    }

    @Override
    public void onSuccess(LiveRoom liveRoom, Object o) throws JSONException {

        viewModel.joinConsultLiveData.setValue((BaseModel) o);
    }

}
