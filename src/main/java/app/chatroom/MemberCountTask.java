/*
 * Carries a member count captured when the task is built and passes it to the listener's
 * onMemberCountChanged when run, so later changes to the room's count do not alter it.
 * ChatRoomManager builds it with a null owner, which run never reads.
 */
package app.chatroom;

class MemberCountTask implements Runnable {
        final GangRoomChatManager.MessageReceiver owner;
        final ChatRoomListener listener;
        final long count;

        MemberCountTask(GangRoomChatManager.MessageReceiver owner, ChatRoomListener listener, long count) {
            this.owner = owner;
            this.listener = listener;
            this.count = count;
        }

        @Override
        public void run() {
            listener.onMemberCountChanged(count);
        }
    }
