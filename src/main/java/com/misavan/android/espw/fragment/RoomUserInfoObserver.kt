/*
 * Copies a changed user's mic and mute flags onto every matching entry in the fragment's user
 * list, then sets the whole list on the adapter again.
 */
package com.misavan.android.espw.fragment

import android.arch.lifecycle.Observer
import com.misavan.common_business_lib.model.UserBean

internal class RoomUserInfoObserver(private val fragment: RoomUserListFragment) : Observer<UserBean> {
    override fun onChanged(event: UserBean?) {
        for (user in fragment.users as ArrayList) {
            if (user.userId == event?.userId) {
                user.isOnMic = event?.isOnMic ?: false
                user.isForbidChat = event?.isForbidChat ?: false
            }
        }
        fragment.adapter.setNewData(fragment.users)
    }
}
