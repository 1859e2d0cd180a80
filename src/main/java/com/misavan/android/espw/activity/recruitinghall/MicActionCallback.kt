package com.misavan.android.espw.activity.recruitinghall

import app.chatroom.RoomCallback

/** A mic or mute action on the hall went through: the room is fetched again to redraw the seats. */
internal class MicActionCallback(private val activity: RecruitingHallActivity) : RoomCallback<Boolean> {

    override fun onSuccess(done: Boolean?) {
        activity.refreshRoomInfo()
    }

    override fun onFailure(code: Int, message: String?) {
        activity.showToast(message)
    }
}
