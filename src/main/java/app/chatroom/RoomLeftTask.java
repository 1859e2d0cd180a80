/*
 * A Runnable that calls the listener's onNotInRoom. RtcEventListener.onLeaveRoom posts it, and run
 * never reads the owner.
 */
package app.chatroom;

class RoomLeftTask implements Runnable {
    final ChatRoomManager.RtcEventListener owner;
    final ChatRoomListener listener;

    RoomLeftTask(ChatRoomManager.RtcEventListener owner, ChatRoomListener listener) {

        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onNotInRoom();
    }
}
