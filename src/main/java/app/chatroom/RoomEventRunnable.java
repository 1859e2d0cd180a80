package app.chatroom;

/**
 * A task that delegates a room event to the listener
 *
 */
class RoomEventRunnable implements Runnable {

    final ChatRoomManager roomState;
    final ChatRoomListener listener;

    RoomEventRunnable(ChatRoomManager roomState, ChatRoomListener listener) {
        this.roomState = roomState;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onRoomLeft();
    }
}
