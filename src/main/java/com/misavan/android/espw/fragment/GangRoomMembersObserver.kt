/*
 * Passes member query results to the hosting GangRoomActivity, skipping null or failed results and
 * fragments without an activity.
 */
package com.misavan.android.espw.fragment

import android.arch.lifecycle.Observer
import com.misavan.android.espw.activity.gangRoom.GangRoomActivity
import com.misavan.common_business_lib.model.http.GangRoomChatMembersQueryModel

internal class GangRoomMembersObserver(private val fragment: GangRoomChatFragment) : Observer<GangRoomChatMembersQueryModel> {

    override fun onChanged(data: GangRoomChatMembersQueryModel?) {
        // The cast below throws ClassCastException if the fragment is hosted by any other
        // activity.
        if (data != null && data.success && fragment.activity != null) {
            // count holds the last value iterated: values 3 then 5 give 5, and an empty map leaves
            // 0.
            var count = 0
            for (num in data.countByGroupIds.values) {
                count = num.toInt()
            }
            (fragment.activity as GangRoomActivity).updateChannelUsers(data.channelUsers, count)
        }
    }
}
