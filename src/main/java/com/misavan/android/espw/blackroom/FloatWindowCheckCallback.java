/*
 * Runs once the current chat room has been left: hides the hall float window, then joins the room
 * with the values captured in the click listener. If leaving fails, nothing happens.
 */
package com.misavan.android.espw.blackroom;

import com.misavan.android.espw.dialog.floatwindow.FloatWindowHelper;
import app.chatroom.RoomCallback;

class FloatWindowCheckCallback implements RoomCallback<Boolean> {

    final JoinBoardClickListener joinParams;

    FloatWindowCheckCallback(JoinBoardClickListener joinParams) {
        this.joinParams = joinParams;
    }

    @Override
    public void onSuccess(Boolean aBoolean) {
        FloatWindowHelper.Companion.getInstanceLazy().hideHallWindow();
        joinParams.manager.joinRoom(joinParams.roomId, joinParams.boardId, joinParams.profilesId, joinParams.activity);
    }

    @Override
    public void onFailure(int i, String s) {

    }
}
