package com.misavan.android.espw.activity.recruitinghall

import android.view.View

/** A guest carried onto the mic chose to start chatting: the mic is opened. */
internal class ChatStartListener(private val activity: RecruitingHallActivity, private val isOnMic: Boolean) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (isOnMic) {
            activity.setMicMuted(false)
        }
    }
}
