/*
 * Adapts the IM SDK's join result to a RoomCallback. Success passes back the room id given at
 * construction. Failure logs the SDK error and reports the app's IM_ERROR code in its place.
 */
package com.misavan.lib_im.utils;

import app.chatroom.RoomCallback;
import app.channel.command.ErrorCode;

import com.android.library.util.common.Logger;

import io.rong.imlib.RongIMClient;

/**
 * Hands the room id back when the IM chat room is joined, IM_ERROR otherwise.
 */
final class JoinChatRoomCallback extends RongIMClient.OperationCallback {
    final RoomCallback<String> callback;
    final String roomId;

    JoinChatRoomCallback(RoomCallback<String> callback, String roomId) {
        this.callback = callback;
        this.roomId = roomId;
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        Logger.e("SealMicIM", "join chat room error, error msg:" + errorCode.getMessage() + " , error code" + errorCode.getValue());
        // A null callback is allowed. The result is then only logged on error, or dropped on
        // success.
        if (callback != null) {
            callback.onFailure(ErrorCode.IM_ERROR.getCode(), ErrorCode.IM_ERROR.getMessage());
        }
    }

    @Override
    public void onSuccess() {
        if (callback != null) {
            callback.onSuccess(roomId);
        }
    }
}
