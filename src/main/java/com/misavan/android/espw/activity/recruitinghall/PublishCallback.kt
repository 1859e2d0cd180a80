package com.misavan.android.espw.activity.recruitinghall

import app.chatroom.RoomCallback

/** The user's voice is published: the mic button shows when the user's role holds the mic. */
internal class PublishCallback(private val activity: RecruitingHallActivity) : RoomCallback<Boolean> {

    override fun onSuccess(published: Boolean?) {
        val member = activity.roomManager.micRole
        if (member != null && member.isOwner()) {
            activity.setMicVisible(true)
        }
    }

    override fun onFailure(code: Int, message: String?) {
        activity.showToast(message)
    }
}
