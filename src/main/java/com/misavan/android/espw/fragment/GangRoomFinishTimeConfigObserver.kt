/*
 * Stores the allowed finish-time setting from a successful config query on the fragment's board
 * info; a null result, a detached fragment or a missing boardInfo leaves the setting unchanged.
 */
package com.misavan.android.espw.fragment

import android.arch.lifecycle.Observer
import com.misavan.common_business_lib.model.http.GangRoomConfigQueryModel
import com.misavan.common_business_lib.model.BaseModel

internal class GangRoomFinishTimeConfigObserver<T>(private val fragment: GangRoomPlayerFragment) : Observer<GangRoomConfigQueryModel> {

    override fun onChanged(t: GangRoomConfigQueryModel?) {
        if (fragment.activity != null && t != null && t.resultType == BaseModel.RESULT_TYPE_SUCCESS) {
            fragment.boardInfo?.allowFinishTimeConfig = t.config
        }
    }
}
