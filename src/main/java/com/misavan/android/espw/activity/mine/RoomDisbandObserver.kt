/*
 * On a successful dissolve result, clears the black-room manager's state, reloads the order list
 * with refreshList(true) and shows a toast. Null or failed results do nothing.
 */
package com.misavan.android.espw.activity.mine

import android.arch.lifecycle.Observer
import com.misavan.android.espw.blackroom.BlackRoomManager
import com.misavan.common_business_lib.model.BaseModel

class RoomDisbandObserver(private val activity: MyOrderListActivity) : Observer<BaseModel> {
    override fun onChanged(model: BaseModel?) {
        if (model != null && model.success) {
            BlackRoomManager.getInstance().clearState()
            activity.refreshList(true)
            activity.showToast("开黑房已解散")
        }
    }
}
