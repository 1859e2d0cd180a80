/*
 * Writes to GangRoomPlayerViewModel.finishTimeConfig for every outcome: the
 * GangRoomConfigQueryModel response on success, a model parsed from the error body on failure, or
 * null when there is no error body.
 */
package com.misavan.android.espw.viewmodel;

import com.google.gson.Gson;
import com.android.library.request.ResultCallback;
import com.android.library.net.request.base.LiveRoom;
import com.misavan.common_business_lib.model.http.GangRoomConfigQueryModel;

import org.json.JSONException;
import org.json.JSONObject;

class GangRoomPlayerConfigCallback implements ResultCallback {
    final GangRoomPlayerViewModel viewModel;

    GangRoomPlayerConfigCallback(GangRoomPlayerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // com.android.library.request.ResultCallback
    public void onFailed(LiveRoom request, JSONObject error, boolean http) throws Exception {
        // The error body is read as the success type, so observers of finishTimeConfig get a
        // config model even when the request fails.
        if (error != null) {
            Gson gson = new Gson();
            this.viewModel.finishTimeConfig.setValue(gson.fromJson(error.toString(), GangRoomConfigQueryModel.class));
            return;
        }
        // Null signals a failure without a body.
        this.viewModel.finishTimeConfig.setValue(null);
    }

    @Override // com.android.library.request.ResultCallback
    public void onSuccess(LiveRoom request, Object result) throws JSONException {
        this.viewModel.finishTimeConfig.setValue((GangRoomConfigQueryModel) result);
    }
}
