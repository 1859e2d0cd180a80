package com.misavan.android.espw.activity.recruitinghall

import android.view.View

/** The host confirmed leaving: the whole room ends. */
internal class ExitConfirmListener(private val activity: RecruitingHallActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        activity.exitRoom(true)
    }
}
