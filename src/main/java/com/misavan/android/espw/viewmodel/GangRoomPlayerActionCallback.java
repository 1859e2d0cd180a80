/*
 * Routes a request outcome into GangRoomPlayerViewModel.leaveBoardResult, so observers get a
 * BaseModel on both success and failure.
 */
package com.misavan.android.espw.viewmodel;

import com.google.gson.Gson;
import com.android.library.request.ResultCallback;
import com.android.library.net.request.base.LiveRoom;
import com.misavan.common_business_lib.model.BaseModel;

import org.json.JSONException;
import org.json.JSONObject;

class GangRoomPlayerActionCallback implements ResultCallback {
    final GangRoomPlayerViewModel viewModel;

    GangRoomPlayerActionCallback(GangRoomPlayerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // com.android.library.request.ResultCallback
    public void onFailed(LiveRoom request, JSONObject error, boolean http) throws Exception {
        // An error body is parsed with Gson into a BaseModel, so the failure reaches observers in
        // the same form a response would.
        if (error != null) {
            Gson gson = new Gson();
            this.viewModel.leaveBoardResult.setValue(gson.fromJson(error.toString(), BaseModel.class));
            return;
        }
        // With no error body, null is published, so observers must check for it.
        this.viewModel.leaveBoardResult.setValue(null);
    }

    @Override // com.android.library.request.ResultCallback
    public void onSuccess(LiveRoom request, Object result) throws JSONException {
        this.viewModel.leaveBoardResult.setValue((BaseModel) result);
    }
}
