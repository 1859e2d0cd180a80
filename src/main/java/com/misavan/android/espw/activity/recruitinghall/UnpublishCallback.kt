package com.misavan.android.espw.activity.recruitinghall

import app.chatroom.RoomCallback

/** The user's voice is no longer published: the mic button hides. */
internal class UnpublishCallback(private val activity: RecruitingHallActivity) : RoomCallback<Boolean> {

    override fun onSuccess(unpublished: Boolean?) {
        activity.setMicVisible(false)
    }

    override fun onFailure(code: Int, message: String?) {
        activity.showToast(message)
    }
}
