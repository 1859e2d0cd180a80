/*
 * A Runnable that passes owner.manager.micBehavior, with false as the second argument, to the
 * listener's onMicChanged. The value is read when the task runs, not when it is built.
 */
package app.chatroom;

class MicRefreshTask implements Runnable {
        final GangRoomChatManager.MessageReceiver owner;
        final ChatRoomListener listener;

        MicRefreshTask(GangRoomChatManager.MessageReceiver owner, ChatRoomListener listener) {
            this.owner = owner;
            this.listener = listener;
        }

        @Override
        public void run() {
            listener.onMicChanged(owner.manager.micBehavior, false);
        }
    }
