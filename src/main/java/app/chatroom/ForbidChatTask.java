package app.chatroom;

/**
 * Calls onMemberLeft on the captured listener, carrying no user or room data.
 */
class ForbidChatTask implements Runnable {
        final ChatRoomManager2.MessageReceiver owner;
        final ChatRoomListener listener;

        ForbidChatTask(ChatRoomManager2.MessageReceiver owner, ChatRoomListener listener) {
            this.owner = owner;
            this.listener = listener;
        }

        @Override
        public void run() {
            listener.onMemberLeft();
        }
    }
