/*
 * Handles the joined-room query for BlackRoomManager.joinWithCallback and maps each outcome onto
 * the RoomEnterListener. A failure or onRoomLeft cancels, and a running primary game enters. Any
 * other status asks whether to leave the current room.
 */
package com.misavan.android.espw.blackroom;

import android.app.Activity;

import com.misavan.common_business_lib.ui.dialog.DialogHelper;

class RoomJoinListener implements BlackRoomManager.RoomJoinCallback {
    final BlackRoomManager manager;
    final BlackRoomManager.RoomEnterListener listener;
    final Activity activity;

    RoomJoinListener(BlackRoomManager manager, BlackRoomManager.RoomEnterListener listener, Activity activity) {
        this.manager = manager; this.listener = listener; this.activity = activity;
    }

    @Override
    public void onRoomFailed(String message) {
        // A null listener is allowed; each path checks it before calling.
        BlackRoomManager.RoomEnterListener listener = this.listener; if (listener != null) listener.onCancel();
    }

    @Override
    public void onRoomStatus(int roomId, String gameBoardId, String profileId,
                              String platformType, boolean isPrimaryGame) {
        // The reported room is recorded before any dialog, so manager state matches the server
        // even if the user backs out.
        manager.markJoined(roomId, gameBoardId, profileId);
        // Only a PROCESSING primary game goes straight in; any other combination shows the leave
        // prompt, whose confirm handler is LeaveBoardClickListener.
        if (platformType.equals("PROCESSING") && isPrimaryGame) {
            DialogHelper.showMessageDialog(activity, null, null, "你的开黑房已开始，去看看");
            BlackRoomManager.RoomEnterListener listener = this.listener; if (listener != null) listener.onEnterGame();
        } else {
            DialogHelper.showTwoButtonDialog(activity, null,
                new LeaveBoardClickListener(this), "再想想", null, "进入招募厅将退出当前所在的开黑房，是否退出？");
        }
    }

    @Override
    public void onRoomLeft() {
        // Local state is cleared before the listener is told to cancel.
        manager.clearState();
        BlackRoomManager.RoomEnterListener listener = this.listener; if (listener != null) listener.onCancel();
    }
}
