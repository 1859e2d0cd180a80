/*
 * On a successful send-message result, counts one more pending action on the fragment and shows a
 * toast; failures and null results do nothing.
 */
package com.misavan.android.espw.fragment

import android.arch.lifecycle.Observer
import com.misavan.common_business_lib.model.BaseModel

internal class GangRoomSendMessageObserver<T>(private val fragment: GangRoomPlayerFragment) : Observer<BaseModel> {

    override fun onChanged(t: BaseModel?) {
        if (t != null && t.resultType == BaseModel.RESULT_TYPE_SUCCESS) {
            fragment.pendingAction++
            fragment.showToast("发送成功")
        }
    }
}
