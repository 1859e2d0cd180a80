/*
 * Task that RoomDetailCallback posts to the main thread to tell a listener that the microphone
 * role changed, passing the new role.
 */
package app.chatroom;

import app.room.RoomPermission;

/**
 * A task that triggers a Mic position changed event
 *
 */
class MicPositionRunnable implements Runnable {

    final RoomDetailCallback roomState;
    final ChatRoomListener listener;
    final RoomPermission micBehavior;

    MicPositionRunnable(RoomDetailCallback roomState, ChatRoomListener listener, RoomPermission micBehavior) {
        this.roomState = roomState;
        this.listener = listener;
        this.micBehavior = micBehavior;
    }

    @Override
    public void run() {
        // providerUpdated is always false for events raised this way.
        listener.onMicChanged(micBehavior, false);
    }
}
