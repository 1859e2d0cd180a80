// Stand-in for RongCloud RTCLib's cn.rongcloud.rtc.RongRTCCapture (the local microphone).
package cn.rongcloud.rtc;

/** Whether the local microphone is muted: a muted microphone's level is heard as 0. */
public class RongRTCCapture {
    private static final RongRTCCapture instance = new RongRTCCapture();

    private volatile boolean microphoneMuted;

    public static RongRTCCapture getInstance() {
        return instance;
    }

    public void muteMicrophone(boolean mute) {
        microphoneMuted = mute;
    }

    public boolean isMicrophoneMuted() {
        return microphoneMuted;
    }
}
