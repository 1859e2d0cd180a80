/*
 * On click, leaves the current chat room first and only then joins the new one; the values
 * captured here are read by FloatWindowCheckCallback once leaving succeeds.
 */
package com.misavan.android.espw.blackroom;

import android.app.Activity;
import android.view.View;

import app.chatroom.ChatRoomManager;

class JoinBoardClickListener implements View.OnClickListener {

    /**
     * Package-private so FloatWindowCheckCallback can read them.
     */
    final BlackRoomManager manager;
    final int roomId;
    final String boardId;
    final String profilesId;
    final Activity activity;

    JoinBoardClickListener(BlackRoomManager manager, int roomId, String boardId, String profilesId, Activity activity) {
        this.manager = manager;
        this.roomId = roomId;
        this.boardId = boardId;
        this.profilesId = profilesId;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ChatRoomManager.getInstance().leaveRoom(new FloatWindowCheckCallback(this), true);
    }
}
