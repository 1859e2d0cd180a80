package com.misavan.android.espw.fragment

import android.arch.lifecycle.Observer
import com.misavan.common_business_lib.model.http.GangRoomConfigQueryModel

internal class GangRoomFinishTimeConfigObserver<T>(private val fragment: GangRoomPlayerFragment) : Observer<GangRoomConfigQueryModel> {

    override fun onChanged(t: GangRoomConfigQueryModel?) {
        // Config is applied only for resultType 0 while the fragment still has an activity.
        if (fragment.activity != null && t != null && t.resultType == 0) {
            fragment.boardInfo?.allowFinishTimeConfig = t.config
        }
    }
}
