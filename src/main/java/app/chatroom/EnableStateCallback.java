/*
 * Wraps a Boolean room callback, setting the manager's roomJoined flag before forwarding a
 * success; failures pass straight through.
 */
package app.chatroom;

/**
 * Marks the room as joined on success
 *
 */
class EnableStateCallback implements RoomCallback<Boolean> {

    final ChatRoomManager roomState;
    final RoomCallback<Boolean> callback;

    EnableStateCallback(ChatRoomManager roomState, RoomCallback<Boolean> callback) {
        this.roomState = roomState;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Boolean result) {
        // Set even when the result is false, and before the wrapped callback runs, so that
        // callback already sees it.
        roomState.roomJoined = true;
        callback.onSuccess(result);
    }

    @Override
    public void onFailure(int errorCode, String message) {
        callback.onFailure(errorCode, message);
    }
}
