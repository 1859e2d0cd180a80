/*
 * Holds its AddTeamRoomDialog and, after each edit of the text it watches, asks that dialog to
 * recompute the confirm button's enabled state.
 */
package com.misavan.android.espw.dialog;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Typing a room id re-checks whether confirm may be pressed.
 */
class RoomIdTextWatcher implements TextWatcher {
    final AddTeamRoomDialog owner;

    RoomIdTextWatcher(AddTeamRoomDialog owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

    @Override
    public void afterTextChanged(Editable editable) {
        // Runs once the edit is applied, so the dialog sees the final text.
        owner.refreshConfirmEnabled();
    }
}
