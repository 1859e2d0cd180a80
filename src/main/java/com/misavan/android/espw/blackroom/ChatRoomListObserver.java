/*
 * Uses the user's joined chat groups to decide between checking membership of the first group and
 * opening the game room right away.
 */
package com.misavan.android.espw.blackroom;

import android.arch.lifecycle.Observer;

import com.misavan.common_business_lib.model.http.ChatRoomListQueryModel;

class ChatRoomListObserver implements Observer<ChatRoomListQueryModel> {
    final GangRoomPresenter page;

    ChatRoomListObserver(GangRoomPresenter page) {
        this.page = page;
    }

    @Override
    public void onChanged(ChatRoomListQueryModel model) {
        if (model != null && model.isSuccess()) {
            // Only the first group id is checked, and a failed or null response does nothing.
            if (model.getGroupIdList().size() > 0) {
                page.gangRoomChatViewModel.queryIsJoined(model.getGroupIdList().get(0));
            } else {
                page.openGangRoom();
            }
        }
    }
}
