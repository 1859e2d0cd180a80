/*
 * Routes both outcomes of one request into GangRoomPlayerViewModel.dissolveResult as a BaseModel,
 * so the field's type alone does not show which callback produced the value.
 */
package com.misavan.android.espw.viewmodel;

import com.google.gson.Gson;
import com.misavan.common_business_lib.model.BaseModel;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.library.request.ResultCallback;
import com.android.library.net.request.base.LiveRoom;

class GangRoomDissolveCallback implements ResultCallback {


    final  GangRoomPlayerViewModel viewModel;


    GangRoomDissolveCallback(GangRoomPlayerViewModel mode){
        viewModel = mode;
    }

    @Override
    public void onFailed(LiveRoom liveRoom, JSONObject jsonObject, boolean b) throws Exception {
        if (jsonObject != null) {
            Gson gson = new Gson();
            // The JSONObject is turned back into text so Gson can map its keys onto BaseModel
            // fields; keys without a matching field are ignored.
            viewModel.dissolveResult.setValue(gson.fromJson(jsonObject.toString(), BaseModel.class));
        } else {
            viewModel.dissolveResult.setValue(null);

        }
    }

    @Override
    public void onSuccess(LiveRoom liveRoom, Object o) throws JSONException {

        viewModel.dissolveResult.setValue((BaseModel) o);
    }
}
