// Stand-in for RongCloud RTCLib's cn.rongcloud.rtc.user.RongRTCRemoteUser.
package cn.rongcloud.rtc.user;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import cn.rongcloud.rtc.callback.RongRTCResultUICallBack;
import cn.rongcloud.rtc.stream.remote.RongRTCAVInputStream;

/** Another user in the room, with the streams that user publishes. */
public class RongRTCRemoteUser {
    private final String userId;
    private final List<RongRTCAVInputStream> streams = new ArrayList<>();

    public RongRTCRemoteUser(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public synchronized List<RongRTCAVInputStream> getRemoteAVStreams() {
        return new ArrayList<>(streams);
    }

    public synchronized void setPublishing(boolean publishing) {
        streams.clear();
        if (publishing) {
            streams.add(new RongRTCAVInputStream());
        }
    }

    /** Hearing the streams needs nothing more here: it succeeds. */
    public void subscribeAvStream(List<RongRTCAVInputStream> streams, final RongRTCResultUICallBack callback) {
        // Posts success to the main thread without contacting any server or using the given
        // streams, so it never fails, unlike RongCloud's subscribe.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onUiSuccess();
                }
            }
        });
    }
}
