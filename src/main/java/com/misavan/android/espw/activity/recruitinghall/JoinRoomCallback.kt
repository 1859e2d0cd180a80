package com.misavan.android.espw.activity.recruitinghall

import app.chatroom.RoomCallback

/**
 * The hall's chat room is joined: the room's detail is fetched (then drawn), the voice channel is entered
 * and, when asked to, the user takes the host seat. A failed join closes the hall.
 */
internal class JoinRoomCallback(private val activity: RecruitingHallActivity) : RoomCallback<Boolean> {

    override fun onSuccess(joined: Boolean?) {
        activity.hideProgressDialog()
        activity.roomManager.roomBean?.roomId?.let { activity.roomManager.fetchRoom(it, FetchRoomCallback(activity)) }
        activity.enterRoom()
        activity.tryAutoHost()
    }

    override fun onFailure(code: Int, message: String?) {
        activity.hideProgressDialog()
        activity.showToast(message)
        activity.finish()
    }
}
