/*
 * Turns the server's answer about the user's first joined chat group into a RoomJoinCallback event
 * on the listener held by the ChatRoomListCallback. A group owned by a channel reports
 * onRoomFailed with that group id; a group with a board status reports onRoomStatus with the room,
 * board and profile ids; a group with neither reports onRoomLeft. A null result, a failed request
 * or a null listener produces no event.
 */
package com.misavan.android.espw.blackroom;

import com.android.library.request.ResultCallback;
import com.android.library.net.request.base.LiveRoom;
import com.misavan.common_business_lib.model.http.ChatRoomListQueryModel;
import com.misavan.common_business_lib.model.http.IsJoinedChatRoomQueryModel;

import org.json.JSONException;
import org.json.JSONObject;

class IsJoinedCallback implements ResultCallback {
    final ChatRoomListCallback parent;
    final ChatRoomListQueryModel listModel;

    IsJoinedCallback(ChatRoomListCallback parent, ChatRoomListQueryModel listModel) {
        this.parent = parent;
        this.listModel = listModel;
    }

    @Override
    public void onSuccess(LiveRoom liveRoom, Object o) throws JSONException {
        if (o == null) {
            return;
        }
        IsJoinedChatRoomQueryModel isJoinedChatRoomQueryModel = (IsJoinedChatRoomQueryModel) o;
        // The CHANNEL check comes first, so a channel group is reported as failed even when it
        // also carries a board status.
        if (isJoinedChatRoomQueryModel.getGroupOwnerType() != null && isJoinedChatRoomQueryModel.getGroupOwnerType().equals("CHANNEL")) {
            if (parent.listener != null) {
                parent.listener.onRoomFailed(listModel.getGroupIdList().get(0));
            }
        } else if (isJoinedChatRoomQueryModel.getGameBoardstatus() != null) { //对应的状态
            if (isJoinedChatRoomQueryModel.getGameBoardstatus().equals("PROCESSING")) {
                // While PROCESSING, newJoined is false only when both the join id and the order
                // number are null; either one present makes it true.
                if (isJoinedChatRoomQueryModel.getGameJoinId() == null && isJoinedChatRoomQueryModel.getOrderNo() == null) {
                    if (parent.listener != null) {
                        parent.listener.onRoomStatus(isJoinedChatRoomQueryModel.getGameRoomId(),
                                isJoinedChatRoomQueryModel.getGameBoardId(),
                                isJoinedChatRoomQueryModel.getGameProfilesId(),
                                "PROCESSING",
                                false);
                    }
                } else {
                    if (parent.listener != null) {
                        parent.listener.onRoomStatus(isJoinedChatRoomQueryModel.getGameRoomId(),
                                isJoinedChatRoomQueryModel.getGameBoardId(),
                                isJoinedChatRoomQueryModel.getGameProfilesId(),
                                "PROCESSING",
                                true);
                    }
                }
            } else {
                // Any other non-null status is passed through unchanged, with newJoined false.
                if (parent.listener != null) {
                    parent.listener.onRoomStatus(isJoinedChatRoomQueryModel.getGameRoomId(),
                            isJoinedChatRoomQueryModel.getGameBoardId(),
                            isJoinedChatRoomQueryModel.getGameProfilesId(),
                            isJoinedChatRoomQueryModel.getGameBoardstatus(),
                            false);
                }
            }
        } else {
            // Reached when the owner type is not CHANNEL and the board status is null.
            if (parent.listener != null) {
                parent.listener.onRoomLeft();
            }
        }
    }

    @Override
    public void onFailed(LiveRoom liveRoom, JSONObject jsonObject, boolean b) throws Exception {

    }
}
