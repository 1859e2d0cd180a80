/*
 * Handles a put-on-mic request: success flags the user, posts the changed user on the hall bus and
 * reloads from page 0, while failure shows the server message in a toast.
 */
package com.misavan.android.espw.fragment

import com.android.lib_livedatabus.LiveDataBus
import com.misavan.common_business_lib.model.UserBean
import app.chatroom.RoomCallback

internal class MicOnCallback(private val presenter: RoomUserClickListener, private val user: UserBean) : RoomCallback<Boolean?> {
    override fun onSuccess(data: Boolean?) {
        user.isOnMic = true
        LiveDataBus.get().with("HALL_USER_INFO_CHANGE").postValue(user)
        presenter.fragment.loadPage(0)
    }

    override fun onFailure(responseCode: Int, message: String?) {
        presenter.fragment.showToast(message)
    }
}
