package com.misavan.android.espw.activity.recruitinghall

import app.chatroom.RoomCallback
import com.android.library.util.common.Logger

/** Publishing is switched back on (after a phone call): only a failure is told. */
internal class EnableMicCallback(private val activity: RecruitingHallActivity) : RoomCallback<Boolean> {

    override fun onSuccess(enabled: Boolean?) {
        Logger.log("hall publishing enabled")
    }

    override fun onFailure(code: Int, message: String?) {
        activity.showToast(message)
    }
}
