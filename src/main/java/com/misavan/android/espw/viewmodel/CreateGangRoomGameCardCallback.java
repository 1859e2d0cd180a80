/*
 * Passes a successful game-card query result into CreateGangRoomViewModel's gameCardLiveData; a
 * failed request leaves that LiveData untouched.
 */
package com.misavan.android.espw.viewmodel;

import com.android.library.request.ResultCallback;
import com.android.library.net.request.base.LiveRoom;
import com.misavan.common_business_lib.model.http.GameCardQueryModel;

import org.json.JSONException;
import org.json.JSONObject;

class CreateGangRoomGameCardCallback implements ResultCallback {
    final CreateGangRoomViewModel viewModel;

    CreateGangRoomGameCardCallback(CreateGangRoomViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // com.android.library.request.ResultCallback
    public void onSuccess(LiveRoom request, Object result) throws JSONException {
        // LiveData.setValue must run on the main thread, so this callback has to be delivered
        // there.
        this.viewModel.gameCardLiveData.setValue((GameCardQueryModel) result);
    }

    /**
     * There is no failure path here, so observers are not told that the request failed.
     */
    @Override // com.android.library.request.ResultCallback
    public void onFailed(LiveRoom request, JSONObject error, boolean http) throws Exception {
    }
}
