package com.misavan.android.espw.activity.recruitinghall

import com.misavan.android.espw.blackroom.GangRoomPresenter

/** The team room is about to open: the hall is left for good (no hall window). */
internal class GangRoomEnterCallback(private val activity: RecruitingHallActivity) : GangRoomPresenter.CloseListener {

    override fun onClose() {
        activity.exitRoom(true)
    }
}
