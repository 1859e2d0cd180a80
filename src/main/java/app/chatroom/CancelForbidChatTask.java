/*
 * A Runnable that, when run, calls the held listener's onRoomDissolved. The owner reference is
 * stored but run never reads it.
 */
package app.chatroom;

class CancelForbidChatTask implements Runnable {
    final GangRoomChatManager.MessageReceiver owner;
    final ChatRoomListener listener;

    CancelForbidChatTask(GangRoomChatManager.MessageReceiver owner, ChatRoomListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onRoomDissolved();
    }
}
