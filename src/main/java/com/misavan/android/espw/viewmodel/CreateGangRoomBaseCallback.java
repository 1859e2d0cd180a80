/*
 * Receives the outcome of a gang-room request and writes it to the owning
 * CreateGangRoomViewModel's gangRoomLiveData, so observers get one BaseGangRoomModel stream for
 * both success and failure.
 */
package com.misavan.android.espw.viewmodel;

import com.google.gson.Gson;
import com.misavan.common_business_lib.model.http.BaseGangRoomModel;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.library.request.ResultCallback;
import com.android.library.net.request.base.LiveRoom;

class CreateGangRoomBaseCallback implements ResultCallback {
    final CreateGangRoomViewModel viewModel;

    CreateGangRoomBaseCallback(CreateGangRoomViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // com.android.library.request.ResultCallback
    public void onFailed(LiveRoom request, JSONObject error, boolean http) throws Exception {
        // Without an error body there is nothing to parse, so observers receive null.
        if (error == null) {
            this.viewModel.gangRoomLiveData.setValue(null);
            return;
        }
        Gson gson = new Gson();
        // Gson re-reads the error JSON as the success type, so a failure still arrives as a
        // BaseGangRoomModel carrying whatever the body held.
        this.viewModel.gangRoomLiveData.setValue(gson.fromJson(error.toString(), BaseGangRoomModel.class));
    }

    @Override // com.android.library.request.ResultCallback
    public void onSuccess(LiveRoom request, Object result) throws JSONException {
        this.viewModel.gangRoomLiveData.setValue((BaseGangRoomModel) result);
    }
}
