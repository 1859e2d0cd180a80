/*
 * On a successful result, clears the black-room manager's state and opens the detail page for
 * activity.currentRoomId, the order number stored when the evaluate button was pressed, then shows
 * a toast. Null or failed results do nothing.
 */
package com.misavan.android.espw.activity.mine

import android.arch.lifecycle.Observer
import android.content.Intent
import com.misavan.android.espw.blackroom.BlackRoomManager
import com.misavan.common_business_lib.model.BaseModel

class RoomEndObserver(private val activity: MyOrderListActivity) : Observer<BaseModel> {
    override fun onChanged(model: BaseModel?) {
        if (model != null && model.success) {
            BlackRoomManager.getInstance().clearState()
            val intent = Intent(activity, MyOrderInfoActivity::class.java)
            intent.putExtra("orderNum", activity.currentRoomId)
            activity.startActivity(intent)
            activity.showToast("开黑房已结束")
        }
    }
}
