/*
 * Forwards a successful member query for a gang-room chat into GangRoomChatViewModel's
 * membersLiveData; failures are dropped.
 */
package com.misavan.android.espw.viewmodel;

import com.android.library.request.ResultCallback;
import com.android.library.net.request.base.LiveRoom;
import com.misavan.common_business_lib.model.http.GangRoomChatMembersQueryModel;

import org.json.JSONException;
import org.json.JSONObject;

class GangRoomChatMembersCallback implements ResultCallback {
    final GangRoomChatViewModel viewModel;

    GangRoomChatMembersCallback(GangRoomChatViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // com.android.library.request.ResultCallback
    public void onSuccess(LiveRoom request, Object result) throws JSONException {
        // The cast assumes the result is a GangRoomChatMembersQueryModel, and setValue requires
        // the main thread.
        this.viewModel.membersLiveData.setValue((GangRoomChatMembersQueryModel) result);
    }

    /**
     * No value is published on failure, so observers cannot tell a failed request from one that is
     * still pending.
     */
    @Override // com.android.library.request.ResultCallback
    public void onFailed(LiveRoom request, JSONObject error, boolean http) throws Exception {
    }
}
