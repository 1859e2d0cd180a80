package com.misavan.android.espw.activity.recruitinghall

import app.chatroom.RoomCallback

/**
 * The hall's chat room is joined: the voice channel is entered and the room's detail is fetched;
 * once it is drawn the user takes the host seat when asked to (FetchRoomCallback). A failed join closes the hall.
 */
internal class JoinRoomCallback(private val activity: RecruitingHallActivity) : RoomCallback<Boolean> {

    override fun onSuccess(joined: Boolean?) {
        activity.hideProgressDialog()
        activity.roomManager.roomBean?.roomId?.let { activity.roomManager.fetchRoom(it, FetchRoomCallback(activity, true)) }
        activity.enterRoom()
    }

    override fun onFailure(code: Int, message: String?) {
        activity.hideProgressDialog()
        activity.showToast(message)
        activity.finish()
    }
}
