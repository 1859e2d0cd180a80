/*
 * Handles the leave-board reply requested by LeaveBoardClickListener: on success it clears manager
 * state and calls the controller listener's onCancel, and on failure it shows a retry toast.
 */
package com.misavan.android.espw.blackroom;

import com.android.library.request.ResultCallback;
import com.android.library.net.request.base.LiveRoom;
import com.android.library.ui.toast.Toaster;

import org.json.JSONException;
import org.json.JSONObject;

class LeaveBoardCallback implements ResultCallback {
    final LeaveBoardClickListener parent;

    LeaveBoardCallback(LeaveBoardClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(LiveRoom liveRoom, Object o) throws JSONException {
        RoomJoinListener controller = parent.controller;
        // With no listener, the state is not cleared either.
        if (controller.listener != null) {
            controller.manager.clearState();
            parent.controller.listener.onCancel();
        }
    }

    @Override
    public void onFailed(LiveRoom liveRoom, JSONObject jsonObject, boolean b) throws Exception {
        Toaster.showOrUpdate("退出开黑房失败，请重试");
    }
}
