/*
 * Reports the IM SDK's send result for a room message to the manager's listener, under
 * manager.lock: a sent message is added to the manager's history and shown like a received one,
 * and a failure is reported as not being in the room or as a send error.
 */
package app.chatroom;

import app.channel.command.ErrorCode;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

class GangRoomSendMessageCallback implements IRongCallback.ISendMessageCallback {
    final GangRoomChatManager manager;

    GangRoomSendMessageCallback(GangRoomChatManager manager) {

        this.manager = manager;
    }

    @Override
    public void onAttached(Message message) {

    }

    @Override
    public void onSuccess(Message message) {
        synchronized (manager.lock) {
            if (manager.listener != null) {
                manager.messages.add(message);
                manager.listener.onMessageReceived(message);
            }
        }
    }

    @Override
    public void onError(Message message, RongIMClient.ErrorCode error) {
        synchronized (manager.lock) {
            if (manager.listener != null) {
                if (error == RongIMClient.ErrorCode.NOT_IN_CHATROOM) {
                    manager.listener.onNotInRoom();
                } else {
                    // Every other SDK error becomes ROOM_SEND_MSG_ERROR, code 1003.
                    manager.listener.onMessageSendFailed(message, ErrorCode.ROOM_SEND_MSG_ERROR.getCode());
                }
            }
        }
    }
}
