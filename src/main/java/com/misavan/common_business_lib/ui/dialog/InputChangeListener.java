package com.misavan.common_business_lib.ui.dialog;

import android.text.TextUtils;

import com.android.libEmoj.View.view.EmojiEditTextView;

/**
 * The send button is enabled only while there is text to send.
 */
class InputChangeListener implements EmojiEditTextView.OnInputChangeListener {

    final BottomInputDialog dialog;

    InputChangeListener(BottomInputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onInputChanged(CharSequence text) {
        dialog.sendButton.setEnabled(!TextUtils.isEmpty(text));
    }
}
