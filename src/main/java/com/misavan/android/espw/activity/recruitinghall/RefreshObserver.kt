/*
 * Reloads the activity's room list when the observed flag is true; false or null is ignored.
 */
package com.misavan.android.espw.activity.recruitinghall

import android.arch.lifecycle.Observer

internal class RefreshObserver<T>(val activity:RecruitingHallActivity) :Observer<Boolean> {
    override fun onChanged(t: Boolean?) {
        if (t == true) {
            activity.refreshRoomList()
        }
    }
}
