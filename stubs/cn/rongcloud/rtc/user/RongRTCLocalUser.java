// Stand-in for RongCloud RTCLib's cn.rongcloud.rtc.user.RongRTCLocalUser.
package cn.rongcloud.rtc.user;

import android.os.Handler;
import android.os.Looper;

import cn.rongcloud.rtc.RTCErrorCode;
import cn.rongcloud.rtc.callback.RongRTCResultUICallBack;
import standin.rong.RongHub;

/** This client's user in a room: publishes its microphone to the others, or stops. */
public class RongRTCLocalUser {
    private final String userId;
    private final String roomId;
    private volatile boolean inRoom = true;

    public RongRTCLocalUser(String userId, String roomId) {
        this.userId = userId;
        this.roomId = roomId;
    }

    public String getUserId() {
        return userId;
    }

    /** The room was quit: publishing fails from now on. */
    public void leave() {
        inRoom = false;
    }

    public void publishDefaultAVStream(RongRTCResultUICallBack callback) {
        publish(true, callback);
    }

    public void unpublishDefaultAVStream(RongRTCResultUICallBack callback) {
        publish(false, callback);
    }

    private void publish(boolean publish, final RongRTCResultUICallBack callback) {
        final boolean done = inRoom;
        if (done) {
            // Publishing only records the flag on the in-process RongHub; unlike RTCLib's default
            // stream, no audio is captured or sent.
            RongHub.rtcPublish(userId, roomId, publish);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    return;
                }
                if (done) {
                    callback.onUiSuccess();
                } else {
                    callback.onUiFailed(RTCErrorCode.NOT_IN_ROOM);
                }
            }
        });
    }
}
