/*
 * Enables the quick-register button when its check box becomes checked and both the account and
 * password fields hold text, and disables it otherwise.
 */
package com.common.lib.login.widget;

import android.text.TextUtils;
import android.widget.CompoundButton;

/**
 * Doing button enable setting
 */
class QuickRegisterCheckListener implements CompoundButton.OnCheckedChangeListener {
    private final CommonQuickRegisterView quickRegisterView;

    QuickRegisterCheckListener(CommonQuickRegisterView quickRegisterView) {
        this.quickRegisterView = quickRegisterView;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // TextUtils.isEmpty treats only null or zero length as empty, so a field holding just
        // spaces counts as filled.
        if (!TextUtils.isEmpty(quickRegisterView.accountEdit.getText().toString())
                && !TextUtils.isEmpty(quickRegisterView.passwordEdit.getText().toString())
                && isChecked) {
            quickRegisterView.registerButton.setEnabled(true);
        } else {
            quickRegisterView.registerButton.setEnabled(false);
        }
    }
}
