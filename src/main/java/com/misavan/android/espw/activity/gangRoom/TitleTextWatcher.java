package com.misavan.android.espw.activity.gangRoom;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Text the user types into the declaration becomes the declaration; the text the screen writes
 * there itself (the generated one) is not the user's and changes nothing.
 */
class TitleTextWatcher implements TextWatcher {

    private final CreateGangRoomActivity activity;

    TitleTextWatcher(CreateGangRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!s.toString().equals(activity.declaration)) {
            activity.customDeclaration = true;
            activity.refreshDeclaration();
        }
    }
}
