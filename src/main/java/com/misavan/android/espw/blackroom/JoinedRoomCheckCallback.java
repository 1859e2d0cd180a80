/*
 * Second step after ChatRoomQueryCallback. It compares the room the user already joined with the
 * page's room, then either rejoins with the stored profile or falls back to card selection.
 */
package com.misavan.android.espw.blackroom;

import com.android.library.request.ResultCallback;
import com.android.library.net.request.base.LiveRoom;
import com.misavan.common_business_lib.model.http.IsJoinedChatRoomQueryModel;

import org.json.JSONException;
import org.json.JSONObject;

class JoinedRoomCheckCallback implements ResultCallback {
    final ChatRoomQueryCallback queryCallback;

    JoinedRoomCheckCallback(ChatRoomQueryCallback queryCallback) {
        this.queryCallback = queryCallback;
    }

    @Override
    public void onSuccess(LiveRoom request, Object response) throws JSONException {
        IsJoinedChatRoomQueryModel model = (IsJoinedChatRoomQueryModel) response;
        // A match means the user is already in this room, so the server's profile id becomes
        // cardId and is reused by requestJoin.
        if (model.getGameRoomId() == queryCallback.page.roomId) {
            queryCallback.page.cardId = model.getGameProfilesId();
            queryCallback.page.requestJoin();
        } else {
            queryCallback.page.joinOrSelectCard();
        }
    }

    @Override
    public void onFailed(LiveRoom request, JSONObject data, boolean isReqSuccess) throws Exception {
        // ignore
    }
}
