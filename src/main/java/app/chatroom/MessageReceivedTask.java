/*
 * A Runnable that first appends the message to owner.manager.messages and then calls the
 * listener's onMessageReceived, so the history already holds the message when the listener sees
 * it. run reads through owner, so owner must not be null.
 */
package app.chatroom;

import io.rong.imlib.model.Message;

class MessageReceivedTask implements Runnable {
        final GangRoomChatManager.MessageReceiver owner;
        final Message message;
        final ChatRoomListener listener;

        MessageReceivedTask(GangRoomChatManager.MessageReceiver owner, Message message, ChatRoomListener listener) {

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
