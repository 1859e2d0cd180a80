package app.chatroom;

/**
 * Hands the listener the current user's new mic role, read when the task runs.
 */
class MicChangeTask implements Runnable {
    final ChatRoomManager.MessageListener owner;
    final ChatRoomListener listener;

    MicChangeTask(ChatRoomManager.MessageListener owner, ChatRoomListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onMicChanged(owner.manager.micRole, false);
    }
}
