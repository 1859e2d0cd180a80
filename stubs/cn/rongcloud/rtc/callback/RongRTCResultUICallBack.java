// Stand-in for RongCloud RTCLib's cn.rongcloud.rtc.callback.RongRTCResultUICallBack.
package cn.rongcloud.rtc.callback;

import cn.rongcloud.rtc.RTCErrorCode;

/** The result of an RTC operation, on the main thread. */
public abstract class RongRTCResultUICallBack {
    public abstract void onUiSuccess();

    public abstract void onUiFailed(RTCErrorCode errorCode);
}
