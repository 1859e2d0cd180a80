package app.chatroom;

/**
 * Maps a successful join or quit to Boolean true. On failure the caller is told first, then
 * manager.clearRoom(roomId) runs.
 */
class RoomJoinCallback implements RoomCallback<String> {
        final GangRoomChatManager manager;
        final RoomCallback callback;
        final String roomId;

        RoomJoinCallback(GangRoomChatManager manager, RoomCallback callback, String roomId) {

            this.manager = manager;
            this.callback = callback;
            this.roomId = roomId;
        }

        @Override
        public void onSuccess(String s) {
            callback.onSuccess(true);
        }

        @Override
        public void onFailure(int code, String message) {
            callback.onFailure(code, message);
            manager.clearRoom(roomId);
        }
    }
