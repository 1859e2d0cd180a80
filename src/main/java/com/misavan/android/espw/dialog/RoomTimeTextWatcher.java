/*
 * Turns typed time text into seconds for the add-room dialog. It skips the one change made when a
 * preset is picked.
 */
package com.misavan.android.espw.dialog;

import android.text.Editable;
import android.text.TextWatcher;

class RoomTimeTextWatcher implements TextWatcher {
    final AddTeamRoomDialog owner;

    RoomTimeTextWatcher(AddTeamRoomDialog owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

    @Override
    public void afterTextChanged(Editable editable) {
        String text = editable.toString();
        // An empty field counts as 0 seconds, which disables confirm.
        if ("".equals(text)) text = "0";

        // Consumes the flag TimeSelectListener set before clearing this field, so the preset's
        // seconds are kept.
        if (owner.skipTimeWatcher) {
            owner.skipTimeWatcher = false;
        } else {
            owner.timeSeconds = Integer.valueOf(text);
            // A typed value replaces any preset, so the preset buttons are deselected.
            owner.timeGroup.clearSelection();
        }

        owner.refreshConfirmEnabled();
    }
}
