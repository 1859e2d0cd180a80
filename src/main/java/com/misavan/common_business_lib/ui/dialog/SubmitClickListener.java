/*
 * Sends the typed text when the send button is tapped. Nothing happens for empty text or when
 * neither listener is set. Otherwise sendListener and then inputListener receive the same text,
 * and the dialog is dismissed.
 */
package com.misavan.common_business_lib.ui.dialog;

import android.text.TextUtils;
import android.view.View;

class SubmitClickListener implements View.OnClickListener {
    final BottomInputDialog dialog;

    SubmitClickListener(BottomInputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String message = dialog.inputView.getText().toString();
        if (!TextUtils.isEmpty(message) && (dialog.sendListener != null || dialog.inputListener != null)) {
            if (dialog.sendListener != null) dialog.sendListener.onMessageSent(message);
            if (dialog.inputListener != null) dialog.inputListener.onResult(message);
            dialog.dismiss();
        }
    }
}
