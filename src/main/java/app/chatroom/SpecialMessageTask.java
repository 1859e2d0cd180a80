package app.chatroom;

import io.rong.imlib.model.Message;

/**
 * Hands a special room notice to the listener without adding it to the history.
 */
class SpecialMessageTask implements Runnable {
    final ChatRoomManager.MessageListener owner;
    final ChatRoomListener listener;
    final Message message;

    SpecialMessageTask(ChatRoomManager.MessageListener owner, ChatRoomListener listener, Message message) {
        this.owner = owner;
        this.listener = listener;
        this.message = message;
    }

    @Override
    public void run() {
        listener.onMessageReceived(message);
    }
}
