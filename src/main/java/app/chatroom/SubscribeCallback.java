/*
 * Logs the result of the stream subscription started in
 * RtcEventListener.onRemoteUserPublishResource. Success is logged at debug level, and failure at
 * error level with the error code's reason. Apart from logging it takes no action and never reads
 * the stored listener.
 */
package app.chatroom;

import cn.rongcloud.rtc.RTCErrorCode;
import cn.rongcloud.rtc.callback.RongRTCResultUICallBack;

import com.misavan.lib_im.utils.log.LogUtils;

class SubscribeCallback extends RongRTCResultUICallBack {
    final ChatRoomManager.RtcEventListener rtcListener;

    SubscribeCallback(ChatRoomManager.RtcEventListener rtcListener) {
        this.rtcListener = rtcListener;
    }

    @Override
    public void onUiSuccess() {
        LogUtils.debug("SealMicRTC", "subscribeAvStream - success");
    }

    @Override
    public void onUiFailed(RTCErrorCode rtcErrorCode) {
        LogUtils.error("SealMicRTC", "subscribeAvStream - failed:" + rtcErrorCode.gerReason());
    }
}
