/*
 * Click handler that quits the current chat room; on success LeaveSuccessCallback continues by
 * opening the game room.
 */
package com.misavan.android.espw.blackroom;

import android.view.View;

import app.chatroom.ChatRoomManager;

class LeaveClickListener implements View.OnClickListener {
    final JoinedRoomObserver parent;

    LeaveClickListener(JoinedRoomObserver parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        ChatRoomManager.getInstance().quitRoom(new LeaveSuccessCallback(this));
    }
}
