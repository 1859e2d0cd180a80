/*
 * Handles the click that leaves a gang room: it finishes the activity, clears the shared
 * BlackRoomManager state, and then asks the activity to refresh its chat.
 */
package com.misavan.android.espw.activity.gangRoom;

import android.view.View;

import com.misavan.android.espw.blackroom.BlackRoomManager;

class ExitRoomClickListener implements View.OnClickListener {
    final GangRoomActivity activity;

    ExitRoomClickListener(GangRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
        BlackRoomManager.getInstance().clearState();
        activity.refreshChat();
    }
}
