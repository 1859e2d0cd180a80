/*
 * Syncs BlackRoomManager with the joined-room query: a present board status marks the room, board
 * and profile as joined and stores the board id as the fragment keyword; otherwise the state is
 * cleared.
 */
package com.misavan.android.espw.fragment

import android.arch.lifecycle.Observer
import com.misavan.android.espw.blackroom.BlackRoomManager
import com.misavan.common_business_lib.model.http.IsJoinedChatRoomQueryModel

internal class JoinedChatRoomObserver(private val fragment: HomeFragment) : Observer<IsJoinedChatRoomQueryModel> {
    override fun onChanged(data: IsJoinedChatRoomQueryModel?) {
        if (data != null && data.success) {
            // A CHANNEL owner type clears the state first, but a non-null board status below still
            // marks the room joined afterwards.
            if (data.groupOwnerType != null && "CHANNEL" == data.groupOwnerType) {
                BlackRoomManager.getInstance().clearState()
            }
            if (data.gameBoardstatus != null) {
                BlackRoomManager.getInstance().markJoined(data.gameRoomId, data.gameBoardId, data.gameProfilesId)
                fragment.keyword = data.gameBoardId
            } else {
                BlackRoomManager.getInstance().clearState()
            }
        }
    }
}
