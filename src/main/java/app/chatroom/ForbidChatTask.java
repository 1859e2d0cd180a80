/*
 * A Runnable that calls the held listener's onMemberLeft when run. The owner reference is stored
 * but run never reads it.
 */
package app.chatroom;

class ForbidChatTask implements Runnable {
        final GangRoomChatManager.MessageReceiver owner;
        final ChatRoomListener listener;

        ForbidChatTask(GangRoomChatManager.MessageReceiver owner, ChatRoomListener listener) {
            this.owner = owner;
            this.listener = listener;
        }

        @Override
        public void run() {
            listener.onMemberLeft();
        }
    }
