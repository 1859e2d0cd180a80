/*
 * Receives the outcome of sendChatMessage and reports it while holding the manager's lock. On
 * success the sent message is appended to messages and passed to onMessageReceived, so it shows up
 * like a received message. On error, NOT_IN_CHATROOM maps to onNotInRoom, and every other code
 * maps to onMessageSendFailed with ROOM_SEND_MSG_ERROR.
 */
package app.chatroom;

import app.channel.command.ErrorCode;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

/**
 * Message sending callback
 *
 */
class SendMessageCallback implements IRongCallback.ISendMessageCallback {

    final ChatRoomManager roomState;

    SendMessageCallback(ChatRoomManager roomState) {
        this.roomState = roomState;
    }

    @Override
    public void onAttached(Message message) {

    }

    @Override
    public void onSuccess(Message message) {
        synchronized (roomState.lock) {
            // With no listener set the message is not stored either, so results arriving after
            // exitRoom are dropped.
            if (roomState.listener != null) {
                roomState.messages.add(message);
                roomState.listener.onMessageReceived(message);
            }
        }
    }

    @Override
    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
        synchronized (roomState.lock) {
            if (roomState.listener != null) {
                if (errorCode == RongIMClient.ErrorCode.NOT_IN_CHATROOM) {
                    roomState.listener.onNotInRoom();
                } else {
                    roomState.listener.onMessageSendFailed(message, ErrorCode.ROOM_SEND_MSG_ERROR.getCode());
                }
            }
        }
    }
}
