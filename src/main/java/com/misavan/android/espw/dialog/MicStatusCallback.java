/*
 * When a mic queue change succeeds, this reloads the dialog's mic user list through loadMicUsers;
 * on failure it only shows the message as a toast.
 */
package com.misavan.android.espw.dialog;

import com.android.library.ui.toast.Toaster;

import app.chatroom.RoomCallback;

class MicStatusCallback implements RoomCallback<Boolean> {
    final MicSequenceDialog micDialog;
    MicStatusCallback(MicSequenceDialog micDialog) { this.micDialog = micDialog; }

    @Override
    public void onSuccess(Boolean aBoolean) {
        micDialog.loadMicUsers();
    }

    @Override
    public void onFailure(int errorCode, String msg) {
        Toaster.showOrUpdate(msg);
    }
}
