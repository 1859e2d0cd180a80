/*
 * Continues a room join once the room token arrives: if the RTC client is already in a room,
 * success is reported at once; otherwise the token is used to enter the IM channel, and that
 * outcome goes to the wrapped callback.
 */
package app.chatroom;

import app.callback2.DirectCallback;

/**
 * Room token retrieval callback
 *
 */
class RoomTokenCallback implements RoomCallback<String> {

    final ChatRoomManager roomState;
    final RoomCallback<Boolean> callback;
    final String roomId;

    RoomTokenCallback(ChatRoomManager roomState, RoomCallback<Boolean> callback, String roomId) {
        this.roomState = roomState;
        this.callback = callback;
        this.roomId = roomId;
    }

    @Override
    public void onSuccess(String token) {
        ChatRoomManager chatRoomManager = roomState;
        boolean rtcConnected = chatRoomManager.rtcClient.isInRoom();
        if (rtcConnected) {
            callback.onSuccess(true);
        } else {
            chatRoomManager.imRoomClient.enterChannel(token, new DirectCallback<>(callback));
        }
    }

    @Override
    public void onFailure(int errorCode, String message) {
        // The caller learns of the failure before the manager exits the room.
        callback.onFailure(errorCode, message);
        roomState.exitRoom(roomId);
    }
}
