/*
 * Publishes the answer to the joined-chat-room query into GangRoomChatViewModel's joinedLiveData
 * when the request succeeds.
 */
package com.misavan.android.espw.viewmodel;

import com.android.library.request.ResultCallback;
import com.android.library.net.request.base.LiveRoom;
import com.misavan.common_business_lib.model.http.IsJoinedChatRoomQueryModel;

import org.json.JSONException;
import org.json.JSONObject;

class GangRoomChatJoinedCallback implements ResultCallback {
    final GangRoomChatViewModel viewModel;

    GangRoomChatJoinedCallback(GangRoomChatViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // com.android.library.request.ResultCallback
    public void onSuccess(LiveRoom request, Object result) throws JSONException {
        // A null result is passed through as null; any type other than IsJoinedChatRoomQueryModel
        // throws ClassCastException.
        this.viewModel.joinedLiveData.setValue((IsJoinedChatRoomQueryModel) result);
    }

    /**
     * Failures are ignored, which leaves joinedLiveData at its previous value.
     */
    @Override // com.android.library.request.ResultCallback
    public void onFailed(LiveRoom request, JSONObject error, boolean http) throws Exception {
    }
}
