package app.chatroom;

import app.room.RoomPermission;

/**
 * Hands the listener the current user's new mic role, read when the task runs, and whether that
 * role holds the mic (a CARRY gave the user an owner's role).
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
        RoomPermission role = owner.manager.micRole;
        listener.onMicChanged(role, role != null && role.isOwner());
    }
}
