/*
 * Submits the input from the keyboard's action key under the same rules as SubmitClickListener:
 * the text must be non-empty and at least one listener set, the send listener is called first, and
 * the dialog is then dismissed.
 */
package com.misavan.common_business_lib.ui.dialog;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SubmitEditorActionListener implements TextView.OnEditorActionListener {
    final BottomInputDialog dialog;

    SubmitEditorActionListener(BottomInputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            // For the send action, a key event whose action is not 0 returns false, so only one
            // event per press submits; a null event passes.
            if (event != null && event.getAction() != 0) {
                return false;
            }
        }
        // Any other action id skips the check above and submits as well.
        String message = dialog.inputView.getText().toString();
        if (!TextUtils.isEmpty(message) && (dialog.sendListener != null || dialog.inputListener != null)) {
            if (dialog.sendListener != null) dialog.sendListener.onMessageSent(message);
            if (dialog.inputListener != null) dialog.inputListener.onResult(message);
            dialog.dismiss();
        }
        // True is returned even when nothing was sent, so the editor's default action handling
        // never runs here.
        return true;
    }

}
