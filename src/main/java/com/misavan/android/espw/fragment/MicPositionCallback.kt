/*
 * Handles a mic change for one row: success flags the user, redraws the adapter item at the given
 * position and posts true to the mic position bus.
 */
package com.misavan.android.espw.fragment

import com.android.lib_livedatabus.LiveDataBus
import com.misavan.common_business_lib.model.UserBean
import app.chatroom.RoomCallback

internal class MicPositionCallback(private val presenter: RoomUserClickListener, private val user: UserBean, private val position: Int) : RoomCallback<Boolean?> {
    override fun onSuccess(data: Boolean?) {
        user.isOnMic = true
        // position must still point at this user's row, or a different row is redrawn.
        presenter.fragment.adapter.notifyItemChanged(position)
        LiveDataBus.get().with("MIC_POSITION_CHANGE").postValue(true)
    }

    override fun onFailure(responseCode: Int, message: String?) {
        presenter.fragment.showToast(message)
    }
}
