/*
 * Wraps a room callback so that, as each Boolean result passes through transform, the manager
 * exits the given room and the same value is handed back.
 */
package app.chatroom;

import app.callback2.TransformingCallback;

/**
 * Exits the room once a result arrives
 *
 */
class ClearRoomCallback extends TransformingCallback {

    final ChatRoomManager roomState;
    final String roomId;

    ClearRoomCallback(ChatRoomManager roomState, RoomCallback callback, String roomId) {
        super(callback);
        this.roomState = roomState;
        this.roomId = roomId;
    }

    @Override
    public Object transform(Object input) {
        Boolean success = (Boolean) input;
        handleResult(success);
        return success;
    }

    /**
     * Any non-null result, true or false, triggers exitRoom; only null skips it.
     */
    public Boolean handleResult(Boolean result) {
        if (result != null) {
            ChatRoomManager chatRoomManager = roomState;
            chatRoomManager.exitRoom(roomId);
        }
        return result;
    }
}
