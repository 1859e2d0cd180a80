/*
 * Connects the pay dialog's success callback to GangRoomActivity, so the board reloads once
 * payment succeeds.
 */
package com.misavan.android.espw.activity.gangRoom;

import com.misavan.android.espw.dialog.GangRoomPayDialog.PaySuccessCallback;

class DialogSuccessHandler implements PaySuccessCallback {
    final GangRoomActivity activity;

    DialogSuccessHandler(GangRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        activity.reloadBoard();
    }
}
