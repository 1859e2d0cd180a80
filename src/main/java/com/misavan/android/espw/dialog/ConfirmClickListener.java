/*
 * Forwards the current room id text and selected seconds to the dialog's confirm listener when one
 * is set.
 */
package com.misavan.android.espw.dialog;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    final AddTeamRoomDialog owner;

    ConfirmClickListener(AddTeamRoomDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (owner.listener != null) {
            owner.listener.onConfirm(owner.roomIdEdit.getText().toString(), owner.timeSeconds);
        }
    }
}
