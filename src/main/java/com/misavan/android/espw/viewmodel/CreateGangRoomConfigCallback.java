/*
 * Passes a successful gang-room configuration query result into CreateGangRoomViewModel's
 * gangRoomConfigLiveData and ignores failures.
 */
package com.misavan.android.espw.viewmodel;

import com.android.library.request.ResultCallback;
import com.android.library.net.request.base.LiveRoom;
import com.misavan.common_business_lib.model.http.GangRoomConfigQueryModel;

import org.json.JSONException;
import org.json.JSONObject;

class CreateGangRoomConfigCallback implements ResultCallback {
    final CreateGangRoomViewModel viewModel;

    CreateGangRoomConfigCallback(CreateGangRoomViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // com.android.library.request.ResultCallback
    public void onSuccess(LiveRoom request, Object result) throws JSONException {
        // The cast throws ClassCastException unless result is a GangRoomConfigQueryModel or null.
        this.viewModel.gangRoomConfigLiveData.setValue((GangRoomConfigQueryModel) result);
    }

    /**
     * Failures publish nothing, so observers keep the last value and see no error.
     */
    @Override // com.android.library.request.ResultCallback
    public void onFailed(LiveRoom request, JSONObject error, boolean http) throws Exception {
    }
}
