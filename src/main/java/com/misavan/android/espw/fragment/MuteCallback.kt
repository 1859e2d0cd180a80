/*
 * Handles a mute request: success marks the user as chat-forbidden, signals the mute queue bus and
 * redraws the user's row, while failure shows the message in a toast.
 */
package com.misavan.android.espw.fragment

import com.android.lib_livedatabus.LiveDataBus
import com.misavan.common_business_lib.model.UserBean
import app.chatroom.RoomCallback

internal class MuteCallback(private val presenter: RoomUserClickListener, private val user: UserBean, private val position: Int) : RoomCallback<Boolean?> {

    override fun onSuccess(data: Boolean?) {
        user.isForbidChat = true
        LiveDataBus.get().with("MUTE_QUEUE_CHANGE").postValue(true)
        // This assumes position still indexes this user in the adapter.
        presenter.fragment.adapter.notifyItemChanged(position)
    }

    override fun onFailure(responseCode: Int, message: String?) {
        presenter.fragment.showToast(message)
    }
}
