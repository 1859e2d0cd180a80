/*
 * Reacts to the home chat room list: if it has groups, it asks the chat view model whether the
 * user joined the first one; otherwise it clears the black room state.
 */
package com.misavan.android.espw.fragment

import android.arch.lifecycle.Observer
import com.misavan.android.espw.blackroom.BlackRoomManager
import com.misavan.common_business_lib.model.http.ChatRoomListQueryModel

internal class HomeChatRoomListObserver(private val fragment: HomeFragment) : Observer<ChatRoomListQueryModel> {
    override fun onChanged(data: ChatRoomListQueryModel?) {
        if (data != null && data.success) {
            // Only index 0 is queried, so a list of three ids checks just the first.
            if (data.groupIdList.size > 0) {
                fragment.chatViewModel.queryIsJoined(data.groupIdList[0])
            } else {
                BlackRoomManager.getInstance().clearState()
            }
        }
    }

}
