package com.misavan.android.espw.activity.recruitinghall

import android.view.View

/** A guest carried onto the mic chose to step down again. */
internal class MicDownListener(private val activity: RecruitingHallActivity, private val isOnMic: Boolean) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (isOnMic) {
            activity.roomManager.muteAllMic(MicActionCallback(activity))
        }
    }
}
