// Stand-in for RongCloud RTCLib's cn.rongcloud.rtc.RTCErrorCode.
package cn.rongcloud.rtc;

/**
 * Only two codes; RTCLib defines many.
 */
public enum RTCErrorCode {
    IM_NOT_CONNECTED("IM is not connected"),
    NOT_IN_ROOM("not in the room");

    private final String reason;

    RTCErrorCode(String reason) {
        this.reason = reason;
    }

    public String gerReason() {
        return reason;
    }
}
