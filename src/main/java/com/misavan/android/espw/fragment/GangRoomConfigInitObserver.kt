package com.misavan.android.espw.fragment

import android.arch.lifecycle.Observer
import com.misavan.common_business_lib.model.http.GangRoomConfigQueryModel

internal class GangRoomConfigInitObserver<T>(private val fragment: GangRoomPlayerFragment) : Observer<GangRoomConfigQueryModel> {
    override fun onChanged(t: GangRoomConfigQueryModel?) {
        // The countdown and the deadline it shows are set only while countdownSeconds is still -1;
        // later results are ignored here.
        if (t?.success == true && fragment.countdownSeconds == -1) {
            fragment.countdownSeconds = t.config
            fragment.deadlineSeconds = t.config
        }
    }
}
