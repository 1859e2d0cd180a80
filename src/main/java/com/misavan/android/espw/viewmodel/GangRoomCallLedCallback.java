/*
 * Feeds the outcome of one request into GangRoomPlayerViewModel.roomCallLedResult: onSuccess casts
 * the delivered object to BaseModel, and onFailed parses the error body into the same type with
 * Gson, so that one field carries both outcomes.
 */
package com.misavan.android.espw.viewmodel;

import com.google.gson.Gson;
import com.misavan.common_business_lib.model.BaseModel;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.library.request.ResultCallback;
import com.android.library.net.request.base.LiveRoom;

class GangRoomCallLedCallback implements ResultCallback {

    final GangRoomPlayerViewModel viewModel;

    GangRoomCallLedCallback(GangRoomPlayerViewModel mode){
        viewModel = mode;
    }

    @Override
    public void onFailed(LiveRoom liveRoom, JSONObject jsonObject, boolean b) throws Exception {
        if (jsonObject != null) {
            Gson gson = new Gson();
            viewModel.roomCallLedResult.setValue(gson.fromJson(jsonObject.toString(), BaseModel.class));
        } else {
            // Without a failure body the field is set to null, so null can come from a bodiless
            // failure or from a null success object.
            viewModel.roomCallLedResult.setValue(null);

        }
    }

    @Override
    public void onSuccess(LiveRoom liveRoom, Object o) throws JSONException {

        viewModel.roomCallLedResult.setValue((BaseModel) o);
    }

}
