/*
 * Relays the Boolean outcome of ChatRoomManager.leaveRoom, started by JoinedRoomPermission.check,
 * to the caller's raw RoomCallback. It passes success and failure through unchanged and drops both
 * when that listener is null.
 */
package app.room;

import app.chatroom.RoomCallback;

class BooleanListenerForwarder implements RoomCallback<Boolean> {
    final JoinedRoomPermission owner;
    final RoomCallback listener;

    BooleanListenerForwarder(JoinedRoomPermission owner, RoomCallback listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onSuccess(Boolean data) {
        if (listener != null) {
            listener.onSuccess(data);
        }
    }

    @Override
    public void onFailure(int errorCode, String errorMsg) {
        if (listener != null) {
            listener.onFailure(errorCode, errorMsg);
        }
    }
}
