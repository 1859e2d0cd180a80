/*
 * Toggles the user's place in the mic queue. When micOpen is set it asks ChatRoomManager to remove
 * the mic user, otherwise to add one, and passes the dialog's refreshCallback to receive the
 * result.
 */
package com.misavan.android.espw.dialog;

import android.view.View;

import app.chatroom.ChatRoomManager;

class MicToggleClickListener implements View.OnClickListener {

    final MicSequenceDialog micDialog;
    MicToggleClickListener(MicSequenceDialog micDialog) { this.micDialog = micDialog; }

    @Override
    public void onClick(View view) {
        if (micDialog.micOpen) {
            ChatRoomManager.getInstance().dismissMicUser(micDialog.refreshCallback);
        } else {
            ChatRoomManager.getInstance().addMicUser(micDialog.refreshCallback);
        }
    }
}
