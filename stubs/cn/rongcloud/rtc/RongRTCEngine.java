// Stand-in for RongCloud RTCLib's cn.rongcloud.rtc.RongRTCEngine.
package cn.rongcloud.rtc;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import cn.rongcloud.rtc.callback.JoinRoomUICallBack;
import cn.rongcloud.rtc.callback.RongRTCResultUICallBack;
import cn.rongcloud.rtc.room.RongRTCRoom;
import io.rong.imlib.RongIMClient;
import standin.rong.RongHub;

/** Joins and quits RTC rooms (held by the in-process hub, standin.rong.RongHub) as the IM user. */
public class RongRTCEngine {
    private static final RongRTCEngine instance = new RongRTCEngine();

    private final Map<String, RongRTCRoom> rooms = new HashMap<>();

    public static RongRTCEngine getInstance() {
        return instance;
    }

    /** Needs the IM connection: its user is the one who joins. Joining a room again, while in it, gives the same room. */
    public void joinRoom(String roomId, final JoinRoomUICallBack callback) {
        // Here rooms and their members live only in the in-process RongHub, whereas RTCLib joins
        // through RongCloud's servers.
        RongIMClient client = RongIMClient.getInstance();
        final RongRTCRoom room;
        synchronized (this) {
            if (client.getCurrentConnectionStatus() != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
                room = null;
            } else if (rooms.containsKey(roomId)
                    && RongHub.rtcMembers(roomId).contains(rooms.get(roomId).getLocalUser().getUserId())) {
                room = rooms.get(roomId);
            } else {
                room = new RongRTCRoom(roomId, client.getCurrentUserId());
                rooms.put(roomId, room);
            }
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (room != null) {
                    callback.onUiSuccess(room);
                } else {
                    callback.onUiFailed(RTCErrorCode.IM_NOT_CONNECTED);
                }
            }
        });
    }

    public void quitRoom(String roomId, final RongRTCResultUICallBack callback) {
        final RongRTCRoom room;
        synchronized (this) {
            room = rooms.remove(roomId);
        }
        if (room != null) {
            room.quit();
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    return;
                }
                if (room != null) {
                    callback.onUiSuccess();
                } else {
                    callback.onUiFailed(RTCErrorCode.NOT_IN_ROOM);
                }
            }
        });
    }
}
