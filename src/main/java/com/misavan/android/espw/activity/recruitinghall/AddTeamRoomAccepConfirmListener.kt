package com.misavan.android.espw.activity.recruitinghall

import com.misavan.android.espw.dialog.AddTeamRoomDialog

/** The host's team room id and time from AddTeamRoomDialog are recommended in the hall. */
internal class AddTeamRoomAccepConfirmListener(private val activity: RecruitingHallActivity) : AddTeamRoomDialog.OnConfirmListener {

    override fun onConfirm(roomId: String, time: Int) {
        activity.recommendRoom(roomId, time)
    }
}
