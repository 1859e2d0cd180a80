package com.misavan.android.espw.fragment

import android.arch.lifecycle.Observer
import com.misavan.common_business_lib.model.http.GangRoomConfigQueryModel

internal class GangRoomConfigInitObserver<T>(private val fragment: GangRoomPlayerFragment) : Observer<GangRoomConfigQueryModel> {
    override fun onChanged(t: GangRoomConfigQueryModel?) {
        // Max players and deadline are applied only while countdownSeconds is still -1; later
        // results are ignored here.
        if (t?.success == true && fragment.countdownSeconds == -1) {
            fragment.applyMaxPlayersConfig(t.config)
            fragment.applyDeadlineConfig(t.config)
        }
    }
}
