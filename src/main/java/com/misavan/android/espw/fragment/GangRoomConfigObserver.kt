/*
 * Copies the config value of a successful config query into the board info's
 * autoDissolutionTimeConfig; nothing happens when boardInfo is null or the query failed.
 */
package com.misavan.android.espw.fragment

import android.arch.lifecycle.Observer
import com.misavan.common_business_lib.model.http.GangRoomConfigQueryModel

internal class GangRoomConfigObserver<T>(private val fragment: GangRoomPlayerFragment) : Observer<GangRoomConfigQueryModel> {
    override fun onChanged(t: GangRoomConfigQueryModel?) {
        if (t?.success == true) {
            fragment.boardInfo?.autoDissolutionTimeConfig = t.config
        }
    }
}
