package com.misavan.android.espw.activity.recruitinghall

import app.chatroom.RoomCallback
import com.misavan.lib_im.bean.DetailRoomBean

/**
 * A re-fetched room detail (kept by the room manager) redraws the hall's header and lists. The
 * first one after joining (firstLoad) then lets the user take the host seat when asked to.
 */
internal class FetchRoomCallback(private val activity: RecruitingHallActivity, private val firstLoad: Boolean = false) : RoomCallback<DetailRoomBean> {

    override fun onSuccess(room: DetailRoomBean?) {
        activity.bindRoomViews()
        if (firstLoad) {
            activity.tryAutoHost()
        }
    }

    override fun onFailure(code: Int, message: String?) {
        activity.showToast(message)
    }
}
