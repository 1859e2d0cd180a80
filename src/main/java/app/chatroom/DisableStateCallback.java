/*
 * Wraps a Boolean room callback, clearing the manager's roomJoined flag before forwarding a
 * success; failures pass straight through.
 */
package app.chatroom;

/**
 * Marks the room as left on success
 *
 */
class DisableStateCallback implements RoomCallback<Boolean> {

    final ChatRoomManager roomState;
    final RoomCallback<Boolean> callback;

    DisableStateCallback(ChatRoomManager roomState, RoomCallback<Boolean> callback) {
        this.roomState = roomState;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Boolean result) {
        // Cleared even when the result is false, and before the wrapped callback runs, so that
        // callback already sees it.
        roomState.roomJoined = false;
        callback.onSuccess(result);
    }

    @Override
    public void onFailure(int errorCode, String message) {
        callback.onFailure(errorCode, message);
    }
}
