/*
 * Request callback that reads the user's chat groups. It either moves on to card selection or asks
 * the server whether the user already joined the first group. That answer goes to
 * JoinedRoomCheckCallback.
 */
package com.misavan.android.espw.blackroom;

import com.android.library.request.EncryptedRequest;
import com.android.library.net.request.RequestSender;
import com.android.library.request.ResultCallback;
import com.android.library.net.request.base.LiveRoom;
import com.misavan.android.espw.api.ServiceApi;
import com.misavan.common_business_lib.model.http.ChatRoomListQueryModel;
import com.misavan.common_business_lib.model.http.IsJoinedChatRoomQueryModel;

import org.json.JSONException;
import org.json.JSONObject;

import app.config.LoginInfoHelper;

class ChatRoomQueryCallback implements ResultCallback {
    final GangRoomPresenter page;

    ChatRoomQueryCallback(GangRoomPresenter page) {
        this.page = page;
    }

    @Override
    public void onSuccess(LiveRoom request, Object response) throws JSONException {
        ChatRoomListQueryModel model = (ChatRoomListQueryModel) response;
        // With no group, the page goes straight to joinOrSelectCard.
        if (model.getGroupIdList().size() == 0) {
            page.joinOrSelectCard();
        } else {
            // The check sends only the first group id and the current user id;
            // JoinedRoomCheckCallback reaches the page through this object.
            RequestSender sender = new RequestSender(new JoinedRoomCheckCallback(this));
            EncryptedRequest qRequest = new EncryptedRequest(ServiceApi.GAME_BOARD_CHAT_ROOM_IS_JOINED_QUERY, true);
            qRequest.setResponseModel(IsJoinedChatRoomQueryModel.class);
            qRequest.addParam("groupId", model.getGroupIdList().get(0));
            qRequest.addParam("userId", LoginInfoHelper.getInstance().getUserId());
            sender.send(qRequest);
        }
    }

    /**
     * Failures are dropped, so the page gets no further call after a failed query.
     */
    @Override
    public void onFailed(LiveRoom request, JSONObject data, boolean isReqSuccess) throws Exception {
        // ignore
    }
}
