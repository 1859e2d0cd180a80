/*
 * Runnable that opens the soft keyboard for the dialog's input field, so the request can be posted
 * to a handler instead of made at once.
 */
package com.misavan.common_business_lib.ui.dialog;

import com.android.library.util.common.KeyboardHelper;

class ShowKeyboardTask implements Runnable {
    final BottomInputDialog dialog;

    ShowKeyboardTask(BottomInputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        KeyboardHelper.showKeyboard(dialog.context, dialog.inputView);
    }
}
