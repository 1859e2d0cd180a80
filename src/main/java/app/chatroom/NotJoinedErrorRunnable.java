/*
 * Task that fails a Boolean room callback with the ROOM_NOT_JOIN_TO_ROOM error code and message.
 */
package app.chatroom;

import app.channel.command.ErrorCode;

/**
 * A task that reports that no room has been joined
 *
 */
class NotJoinedErrorRunnable implements Runnable {

    final ChatRoomManager roomState;
    final RoomCallback<Boolean> callback;

    NotJoinedErrorRunnable(ChatRoomManager roomState, RoomCallback<Boolean> callback) {
        this.roomState = roomState;
        this.callback = callback;
    }

    @Override
    public void run() {
        // With a null callback the task does nothing, so callers may pass none.
        if (callback != null) {
            callback.onFailure(ErrorCode.ROOM_NOT_JOIN_TO_ROOM.getCode(), ErrorCode.ROOM_NOT_JOIN_TO_ROOM.getMessage());
        }

    }
}
