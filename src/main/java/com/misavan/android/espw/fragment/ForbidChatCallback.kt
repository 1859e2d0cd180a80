/*
 * Completes an unban request: success clears the user's forbid flag, posts the user on the
 * HALL_USER_INFO_CHANGE bus and drops its list row, while failure shows a toast.
 */
package com.misavan.android.espw.fragment

import app.chatroom.RoomCallback
import com.android.lib_livedatabus.LiveDataBus
import com.misavan.common_business_lib.model.UserBean

class ForbidChatCallback internal constructor(private val listener: RoomUserClickListener, private val user: UserBean, private val position: Int) : RoomCallback<Boolean?> {
    override fun onSuccess(aBoolean: Boolean?) {
        user.isForbidChat = false
        LiveDataBus.get().with("HALL_USER_INFO_CHANGE").postValue(user)
        // Removal is skipped when the position captured at click time is out of range or holds
        // null.
        if (listener.fragment.users.getOrNull(position) != null) {
            listener.fragment.adapter.remove(position)
        }
    }

    override fun onFailure(code: Int, reason: String?) {
        listener.fragment.showToast(reason)
    }

}
