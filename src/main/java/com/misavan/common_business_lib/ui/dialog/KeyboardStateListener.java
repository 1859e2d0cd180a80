/*
 * Keeps the dialog's keyboard state current: panelShown and keyboardHeight follow each visibility
 * change that KeyboardHelper reports, and the last non-zero height is kept for the emoji panel.
 */
package com.misavan.common_business_lib.ui.dialog;

import com.android.library.util.common.KeyboardHelper;

class KeyboardStateListener implements KeyboardHelper.KeyboardVisibilityListener {
    final BottomInputDialog dialog;

    KeyboardStateListener(BottomInputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onVisibilityChanged(boolean shown, int keyboardHeight) {
        dialog.panelShown = shown;
        dialog.keyboardHeight = keyboardHeight;
        // The emoji panel takes the keyboard's place at the keyboard's height.
        if (keyboardHeight > 0) dialog.emojiPanelHeight = keyboardHeight;
    }

}
