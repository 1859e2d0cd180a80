/*
 * Delivers a successful chat-room list query to GangRoomChatViewModel's roomListLiveData; nothing
 * is published when the request fails.
 */
package com.misavan.android.espw.viewmodel;

import com.android.library.request.ResultCallback;
import com.android.library.net.request.base.LiveRoom;
import com.misavan.common_business_lib.model.http.ChatRoomListQueryModel;

import org.json.JSONException;
import org.json.JSONObject;

class GangRoomChatListCallback implements ResultCallback {
    final GangRoomChatViewModel viewModel;

    GangRoomChatListCallback(GangRoomChatViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // com.android.library.request.ResultCallback
    public void onSuccess(LiveRoom request, Object result) throws JSONException {
        // The whole ChatRoomListQueryModel replaces the previous value, and no merging with
        // earlier results happens here.
        this.viewModel.roomListLiveData.setValue((ChatRoomListQueryModel) result);
    }

    /**
     * Empty, so after a failed list request observers still hold the old value.
     */
    @Override // com.android.library.request.ResultCallback
    public void onFailed(LiveRoom request, JSONObject error, boolean http) throws Exception {
    }
}
