/*
 * A Runnable that passes one message to the listener's onMessageReceived. Unlike
 * MessageReceivedTask, it does not append the message to the manager's history, and run never
 * reads the owner.
 */
package app.chatroom;

import io.rong.imlib.model.Message;

class MessageNotifyTask implements Runnable {
    final GangRoomChatManager.MessageReceiver owner;
    final ChatRoomListener listener;
    final Message message;

    MessageNotifyTask(GangRoomChatManager.MessageReceiver owner, ChatRoomListener listener, Message message) {

        this.owner = owner;
        this.listener = listener;
        this.message = message;
    }

    @Override
    public void run() {
        listener.onMessageReceived(message);
    }
}
