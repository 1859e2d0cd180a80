// Stand-in for RongCloud RTCLib's cn.rongcloud.rtc.callback.JoinRoomUICallBack.
package cn.rongcloud.rtc.callback;

import cn.rongcloud.rtc.RTCErrorCode;
import cn.rongcloud.rtc.room.RongRTCRoom;

/** The room joined, or why not, on the main thread. */
public abstract class JoinRoomUICallBack {
    public abstract void onUiSuccess(RongRTCRoom room);

    public abstract void onUiFailed(RTCErrorCode errorCode);
}
