package app.chatroom;

import io.rong.imlib.model.Message;

/**
 * Adds a received chat text to the room's history, then tells the listener.
 */
class TextMessageTask implements Runnable {
    final ChatRoomManager.MessageListener owner;
    final Message message;
    final ChatRoomListener listener;

    TextMessageTask(ChatRoomManager.MessageListener owner, Message message, ChatRoomListener listener) {
        this.owner = owner;
        this.message = message;
        this.listener = listener;
    }

    @Override
    public void run() {
        owner.manager.messages.add(message);
        listener.onMessageReceived(message);
    }
}
