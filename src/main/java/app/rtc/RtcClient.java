/*
 * Wraps the RongRTC engine as one shared instance. A successful join stores the room, registers
 * the caller's events listener and then reports the room. Leave clears the room before asking the
 * engine to quit, and that field alone drives isConnected, isInRoom and currentRoomId. Publishing
 * and unpublishing go through the local user of the room passed in. The results of quit, publish
 * and unpublish reach the caller's RoomCallback through ResultCallback, as true or as an error
 * code with the engine's reason.
 */
package app.rtc;

import java.util.List;

import app.channel.command.ErrorCode;
import app.chatroom.RoomCallback;
import cn.rongcloud.rtc.RTCErrorCode;
import cn.rongcloud.rtc.RongRTCCapture;
import cn.rongcloud.rtc.RongRTCEngine;
import cn.rongcloud.rtc.callback.JoinRoomUICallBack;
import cn.rongcloud.rtc.callback.RongRTCResultUICallBack;
import cn.rongcloud.rtc.events.RongRTCEventsListener;
import cn.rongcloud.rtc.room.RongRTCRoom;

/**
 * The voice side of a chat room: joins and leaves the RTC room, publishes the local audio for the
 * users allowed to speak, and mutes the microphone.
 */
public class RtcClient {

    private static final RtcClient INSTANCE = new RtcClient();

    /**
     * The room of the last successful join. It is null before any join and after leave, so
     * isConnected and isInRoom both read false then.
     */
    private RongRTCRoom room;

    public static RtcClient getInstance() {
        return INSTANCE;
    }

    public void join(String roomId, final RongRTCEventsListener listener, final RoomCallback<RongRTCRoom> callback) {
        RongRTCEngine.getInstance().joinRoom(roomId, new JoinRoomUICallBack() {
            @Override
            public void onUiSuccess(RongRTCRoom rtcRoom) {
                // Stored before the listener is registered and the caller is told, so a success
                // callback that calls currentRoomId already sees this room.
                room = rtcRoom;
                rtcRoom.registerEventsListener(listener);
                callback.onSuccess(rtcRoom);
            }

            @Override
            public void onUiFailed(RTCErrorCode errorCode) {
                callback.onFailure(ErrorCode.RTC_JOIN_ROOM_ERROR.getCode(), errorCode.gerReason());
            }
        });
    }

    public void leave(String roomId, RoomCallback<Boolean> callback) {
        // Cleared at once rather than when the quit succeeds, so the state queries report no room
        // even if quitting fails.
        room = null;
        RongRTCEngine.getInstance().quitRoom(roomId, new ResultCallback(callback));
    }

    public void leaveRoom(String roomId, RoomCallback<Boolean> callback) {
        leave(roomId, callback);
    }

    public boolean isConnected() {
        return room != null;
    }

    public boolean isInRoom() {
        return room != null;
    }

    public String currentRoomId() {
        return room != null ? room.getRoomId() : null;
    }

    /** Publishes the local audio when the current user is one of the speakers. */
    public void enablePublish(RongRTCRoom rtcRoom, List<String> userIds, RoomCallback<Boolean> callback) {
        // For example, with userIds [a, b] and local user b the stream is published; with local
        // user c the callback gets false and the engine is not called.
        if (userIds.contains(rtcRoom.getLocalUser().getUserId())) {
            publish(rtcRoom, callback);
        } else {
            callback.onSuccess(false);
        }
    }

    public void disablePublish(RongRTCRoom rtcRoom, RoomCallback<Boolean> callback) {
        unpublish(rtcRoom, callback);
    }

    public void publish(RongRTCRoom rtcRoom, RoomCallback<Boolean> callback) {
        rtcRoom.getLocalUser().publishDefaultAVStream(new ResultCallback(callback));
    }

    public void unpublish(RongRTCRoom rtcRoom, RoomCallback<Boolean> callback) {
        rtcRoom.getLocalUser().unpublishDefaultAVStream(new ResultCallback(callback));
    }

    public void setAudioEnabled(boolean enabled) {
        // The engine takes a mute flag, so enabled true unmutes the microphone.
        RongRTCCapture.getInstance().muteMicrophone(!enabled);
    }

    /**
     * Adapts the engine's result callback to RoomCallback: success becomes onSuccess(true), and
     * failure becomes the RTC join error code with the engine's reason. A null callback is
     * skipped.
     */
    private static class ResultCallback extends RongRTCResultUICallBack {
        private final RoomCallback<Boolean> callback;

        ResultCallback(RoomCallback<Boolean> callback) {
            this.callback = callback;
        }

        @Override
        public void onUiSuccess() {
            if (callback != null) {
                callback.onSuccess(true);
            }
        }

        @Override
        public void onUiFailed(RTCErrorCode errorCode) {
            if (callback != null) {
                callback.onFailure(ErrorCode.RTC_JOIN_ROOM_ERROR.getCode(), errorCode.gerReason());
            }
        }
    }
}
