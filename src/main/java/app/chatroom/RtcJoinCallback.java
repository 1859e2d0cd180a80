/*
 * Handles the outcome of joining an RTC room, keeping the room only if it still matches the
 * manager's current room, and reports a Boolean result to the wrapped callback.
 */
package app.chatroom;

import app.channel.command.ErrorCode;

import cn.rongcloud.rtc.room.RongRTCRoom;

/**
 * RongCloud RTC callback upon joining a room
 *
 */
class RtcJoinCallback implements RoomCallback<RongRTCRoom> {

    final ChatRoomManager roomState;
    final RoomCallback<Boolean> callback;

    RtcJoinCallback(ChatRoomManager roomState, RoomCallback<Boolean> callback) {
        this.roomState = roomState;
        this.callback = callback;
    }

    @Override
    public void onSuccess(RongRTCRoom rongRTCRoom) {
        synchronized (roomState.lock) {
            String roomId = rongRTCRoom.getRoomId();
            // Example: a join for room A that finishes after the current room has become B fails
            // this check, so A is left and RTC_JOIN_ROOM_ERROR is reported.
            boolean safeRoom = roomState.roomBean != null && roomState.roomBean.getRoomId().equals(roomId);
            if (safeRoom) {
                ChatRoomManager chatRoomManager = roomState;
                chatRoomManager.rtcRoom = rongRTCRoom;
                // The status listener is registered only on a room that is kept.
                chatRoomManager.rtcRoom.registerStatusReportListener(roomState.rtcListener);
                callback.onSuccess(true);
            } else {
                ChatRoomManager chatRoomManager = roomState;
                chatRoomManager.rtcClient.leaveRoom(roomId, null);
                callback.onFailure(ErrorCode.RTC_JOIN_ROOM_ERROR.getCode(), ErrorCode.RTC_JOIN_ROOM_ERROR.getMessage());
            }
        }
    }

    @Override
    public void onFailure(int errorCode, String message) {
        callback.onFailure(errorCode, message);
    }
}
