/*
 * Returns from the emoji panel to typing: it hides the view held as tabAdapter, collapses the
 * emoji panel to zero height, and opens the keyboard for the input field.
 */
package com.misavan.common_business_lib.ui.dialog;

import android.view.View;

import com.android.library.util.common.KeyboardHelper;

class ShowPanelClickListener implements View.OnClickListener {
    final BottomInputDialog dialog;

    ShowPanelClickListener(BottomInputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.tabAdapter.setVisibility(View.GONE);
        dialog.setEmojiPanelHeight(0);
        KeyboardHelper.showKeyboard(dialog.context, dialog.inputView);
    }
}
