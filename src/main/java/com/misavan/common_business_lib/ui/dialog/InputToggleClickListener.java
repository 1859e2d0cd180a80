/*
 * Switches between the keyboard and the emoji panel. When panelShown is set, the keyboard is
 * hidden first and toggleEmojiPanel runs 200 ms later through DelayedHideTask; otherwise it runs
 * at once.
 */
package com.misavan.common_business_lib.ui.dialog;

import android.content.Context;
import android.view.View;

import com.android.library.util.common.KeyboardHelper;

class InputToggleClickListener implements View.OnClickListener {
    final BottomInputDialog dialog;

    InputToggleClickListener(BottomInputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (dialog.panelShown) {
            KeyboardHelper.hideKeyboard((Context) dialog.context, (View) dialog.inputView);
            // The delay gives the keyboard time to close before the panel is toggled.
            dialog.handler.postDelayed(new DelayedHideTask(this), 200L);
        } else {
            dialog.toggleEmojiPanel();
        }
    }
}
