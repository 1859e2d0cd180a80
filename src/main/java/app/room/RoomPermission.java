package app.room;

import app.chatroom.ChatRoomManager;
import app.chatroom.RoomCallback;

public abstract class RoomPermission {
    public abstract boolean requiresRoomJoin();

    /**
     * The default check leaves the current room without first verifying that one is joined.
     */
    public void check(RoomCallback<Boolean> listener, boolean force) {
        ChatRoomManager.getInstance().leaveRoom(listener, force);
    }

    public abstract boolean isSameKind(RoomPermission another);

    public abstract boolean isOwner();

    /**
     * The hall's host is the room's creator, the one role that must hold a joined room.
     */
    public boolean isHost() {
        return requiresRoomJoin();
    }
}
