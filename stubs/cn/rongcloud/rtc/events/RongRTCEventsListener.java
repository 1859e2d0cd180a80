// Stand-in for RongCloud RTCLib's cn.rongcloud.rtc.events.RongRTCEventsListener.
package cn.rongcloud.rtc.events;

import java.util.List;

import cn.rongcloud.rtc.stream.remote.RongRTCAVInputStream;
import cn.rongcloud.rtc.user.RongRTCRemoteUser;
import io.rong.imlib.model.Message;

/** What happens in an RTC room. */
public interface RongRTCEventsListener {
    void onRemoteUserPublishResource(RongRTCRemoteUser remoteUser, List<RongRTCAVInputStream> publishResource);

    void onRemoteUserAudioStreamMute(RongRTCRemoteUser remoteUser, RongRTCAVInputStream avInputStream, boolean mute);

    void onRemoteUserVideoStreamEnabled(RongRTCRemoteUser remoteUser, RongRTCAVInputStream avInputStream, boolean enable);

    void onRemoteUserUnPublishResource(RongRTCRemoteUser remoteUser, List<RongRTCAVInputStream> unPublishResource);

    void onUserJoined(RongRTCRemoteUser remoteUser);

    void onUserLeft(RongRTCRemoteUser remoteUser);

    void onUserOffline(RongRTCRemoteUser remoteUser);

    void onVideoTrackAdd(String userId, String tag);

    void onFirstFrameDraw(String userId, String tag);

    /** The server dropped this client from the room. */
    void onLeaveRoom();

    void onReceiveMessage(Message message);
}
