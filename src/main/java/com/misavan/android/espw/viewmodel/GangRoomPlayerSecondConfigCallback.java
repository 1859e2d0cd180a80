/*
 * Publishes a successful configuration query result into
 * GangRoomPlayerViewModel.leaveRoomTimeConfig; unlike the finishTimeConfig callback, failures
 * publish nothing.
 */
package com.misavan.android.espw.viewmodel;

import com.android.library.request.ResultCallback;
import com.android.library.net.request.base.LiveRoom;
import com.misavan.common_business_lib.model.http.GangRoomConfigQueryModel;

import org.json.JSONException;
import org.json.JSONObject;

class GangRoomPlayerSecondConfigCallback implements ResultCallback {
    final GangRoomPlayerViewModel viewModel;

    GangRoomPlayerSecondConfigCallback(GangRoomPlayerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // com.android.library.request.ResultCallback
    public void onSuccess(LiveRoom request, Object result) throws JSONException {
        // Only a GangRoomConfigQueryModel or null may arrive here; any other type makes the cast
        // throw.
        this.viewModel.leaveRoomTimeConfig.setValue((GangRoomConfigQueryModel) result);
    }

    /**
     * Observers of leaveRoomTimeConfig get no value when this request fails.
     */
    @Override // com.android.library.request.ResultCallback
    public void onFailed(LiveRoom request, JSONObject error, boolean http) throws Exception {
    }
}
