package com.misavan.android.espw.activity.recruitinghall

import app.chatroom.RoomCallback
import com.misavan.lib_im.bean.DetailRoomBean

/** A re-fetched room detail (kept by the room manager) redraws the hall's header and lists. */
internal class FetchRoomCallback(private val activity: RecruitingHallActivity) : RoomCallback<DetailRoomBean> {

    override fun onSuccess(room: DetailRoomBean?) {
        activity.bindRoomViews()
    }

    override fun onFailure(code: Int, message: String?) {
        activity.showToast(message)
    }
}
