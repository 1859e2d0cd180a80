package app.chatroom;

/**
 * Tells the listener that a mic position in the room changed, so it reloads the room.
 */
class MicPositionNotifyTask implements Runnable {
    final ChatRoomManager.MessageListener owner;
    final ChatRoomListener listener;

    MicPositionNotifyTask(ChatRoomManager.MessageListener owner, ChatRoomListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onRoomDissolved();
    }
}
