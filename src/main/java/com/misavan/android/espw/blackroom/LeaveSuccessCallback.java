/*
 * Runs after the chat room is quit: hides the hall floating window and opens the game room for the
 * owning page.
 */
package com.misavan.android.espw.blackroom;

import app.chatroom.RoomCallback;

import com.misavan.android.espw.dialog.floatwindow.FloatWindowHelper;

class LeaveSuccessCallback implements RoomCallback<Boolean> {
    final LeaveClickListener parent;

    LeaveSuccessCallback(LeaveClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(Boolean aBoolean) {
        FloatWindowHelper.Companion.getInstanceLazy().hideHallWindow();
        parent.parent.owner.openGangRoom();
    }

    /**
     * On failure nothing happens, so the user stays in the chat room.
     */
    @Override
    public void onFailure(int code, String content) {
        // ignore
    }
}
