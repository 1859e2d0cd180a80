/*
 * Callback for a room action started from a LeaveRecruitingHallListener: on success it hides the
 * hall float window and, if the owner's fragment still has an activity, goes on with
 * onCreateRoomClick; failures do nothing.
 */
package com.misavan.android.espw.fragment

import app.chatroom.RoomCallback
import com.misavan.android.espw.dialog.floatwindow.FloatWindowHelper

internal class RoomActionCallback(private val owner: LeaveRecruitingHallListener): RoomCallback<Boolean> {
    override fun onSuccess(o: Boolean?) {
        FloatWindowHelper.getInstanceLazy().hideHallWindow()
        if (owner.fragment.activity != null){
            owner.fragment.onCreateRoomClick()
        }
    }

    override fun onFailure(code: Int, errorMessage: String) {
    }
}
