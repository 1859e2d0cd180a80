/*
 * Receives the list of chat groups the user has joined and decides what happens next. If the list
 * is non-empty, only its first group id is checked, with a second encrypted request whose reply
 * goes to IsJoinedCallback; that callback reads this object's listener. If the list is empty, the
 * room state is cleared, a toast says the order has closed, and the listener's onRoomLeft runs.
 * Failed requests, null models and replies whose success flag is false do nothing.
 */
package com.misavan.android.espw.blackroom;

import com.android.library.net.request.RequestSender;
import com.android.library.request.EncryptedRequest;
import com.android.library.request.ResultCallback;
import com.android.library.net.request.base.LiveRoom;
import com.android.library.ui.toast.Toaster;
import com.misavan.android.espw.api.ServiceApi;
import com.misavan.common_business_lib.model.http.ChatRoomListQueryModel;
import com.misavan.common_business_lib.model.http.IsJoinedChatRoomQueryModel;
import app.config.LoginInfoHelper;

import org.json.JSONException;
import org.json.JSONObject;

class ChatRoomListCallback implements ResultCallback {

    final BlackRoomManager manager;
    final BlackRoomManager.RoomJoinCallback listener;

    ChatRoomListCallback(BlackRoomManager manager, BlackRoomManager.RoomJoinCallback listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void onSuccess(LiveRoom liveRoom, Object models) throws JSONException {
        if (models != null) {
            ChatRoomListQueryModel listModel = (ChatRoomListQueryModel) models;//获取网络请求的对象
            //网络请求成功
            if (listModel.success) {
                //获取网络请求中的群列表
                if (listModel.getGroupIdList().size() > 0) {
                    //发起网络请求，检索自己是否在当前的开黑房中
                    RequestSender requestSender = new RequestSender(new IsJoinedCallback(this,listModel));
                    EncryptedRequest isJoinQuery = new EncryptedRequest(ServiceApi.GAME_BOARD_CHAT_ROOM_IS_JOINED_QUERY, true);
                    // The reply is parsed as IsJoinedChatRoomQueryModel because IsJoinedCallback
                    // casts its result to that type.
                    isJoinQuery.setResultClass(IsJoinedChatRoomQueryModel.class);
                    isJoinQuery.addParam("groupId", listModel.getGroupIdList().get(0));
                    isJoinQuery.addParam("userId", LoginInfoHelper.getInstance().getUserId());
                    requestSender.send(isJoinQuery);

                } else {
                    manager.clearState();
                    Toaster.showOrUpdate("订单已关闭，请刷新");
                    // When the listener is a BoardEventHandler, its onRoomLeft clears state and
                    // shows the same toast again.
                    if (listener != null) {
                        listener.onRoomLeft();
                    }
                }
            }
        }
    }

    @Override
    public void onFailed(LiveRoom liveRoom, JSONObject jsonObject, boolean b) throws Exception {

    }
}
