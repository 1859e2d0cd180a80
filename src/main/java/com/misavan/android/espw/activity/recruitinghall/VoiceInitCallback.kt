package com.misavan.android.espw.activity.recruitinghall

import android.telephony.PhoneStateListener
import com.android.library.util.common.Logger
import app.chatroom.RoomCallback

 class VoiceInitCallback(val activity:RecruitingHallActivity) : RoomCallback<Boolean> {

    override fun onSuccess(t: Boolean?) {
        // The mic button is shown only when t is true and member.isOwner() holds. The mic is switched on
        // either way.
        if (t == true) {
            val member = activity.roomManager.micRole
            if (member != null && member.isOwner()) {
                activity.setMicVisible(true)
            }
        }
        //默认开麦
        activity.setMicOn(true)
        //来点监听者
        activity.phoneStateListener = activity.CallStateListener()
        // Call-state listening is registered only here, so a failed init never registers it.
        activity.telephonyManager?.listen(activity.phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)
    }

    override fun onFailure(code: Int, message: String?) {
        activity.showToast("初始化语音失败，请稍后再试")
        Logger.e(message)
    }
}
