// Stand-in for RongCloud RTCLib's cn.rongcloud.rtc.events.RongRTCStatusReportListener.
package cn.rongcloud.rtc.events;

import java.util.HashMap;

import cn.rongcloud.rtc.engine.report.StatusReport;

public interface RongRTCStatusReportListener {
    /** Levels of the others heard, keyed "<userId>_RongCloudRTC". */
    void onAudioReceivedLevel(HashMap<String, String> audioLevel);

    /** The local microphone's level, as a number. */
    void onAudioInputLevel(String audioLevel);

    void onConnectionStats(StatusReport statusReport);
}
