package com.misavan.android.espw.activity.recruitinghall

import app.chatroom.RoomCallback
import com.android.library.util.common.Logger

/** Publishing is switched off (a phone call went off-hook): only a failure is told. */
internal class DisableMicCallback(private val activity: RecruitingHallActivity) : RoomCallback<Boolean> {

    override fun onSuccess(disabled: Boolean?) {
        Logger.log("hall publishing disabled")
    }

    override fun onFailure(code: Int, message: String?) {
        activity.showToast(message)
    }
}
