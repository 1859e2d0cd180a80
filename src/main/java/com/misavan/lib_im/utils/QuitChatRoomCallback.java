/*
 * Adapts RongIM's quit-chat-room result to the app's RoomCallback. On success it passes back the
 * room id it was built with. On a RongIM error it logs the error's message and code, then reports
 * the generic IM_ERROR code and message.
 */
package com.misavan.lib_im.utils;

import app.chatroom.RoomCallback;
import app.channel.command.ErrorCode;

import com.android.library.util.common.Logger;

import io.rong.imlib.RongIMClient;

final class QuitChatRoomCallback extends RongIMClient.OperationCallback {

    final RoomCallback callback;

    final String roomId;

    QuitChatRoomCallback(RoomCallback callback, String roomId) {
        this.callback = callback;
        this.roomId = roomId;
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        Logger.e("SealMicIM", "quit chat room error, error msg:" + errorCode.getMessage() + " , error code" + errorCode.getValue());
        // A null callback is allowed; the error is then only logged.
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
