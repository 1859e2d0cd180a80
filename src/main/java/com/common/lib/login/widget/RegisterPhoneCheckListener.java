/*
 * Enables the phone register button when its check box becomes checked and both the mobile and
 * verification code fields hold text, and disables it otherwise.
 */
package com.common.lib.login.widget;

import android.text.TextUtils;
import android.widget.CompoundButton;

/**
 * 选中的时候，观察一下
 */
class RegisterPhoneCheckListener implements CompoundButton.OnCheckedChangeListener {
    private final CommonRegisterPhoneView registerPhoneView;

    RegisterPhoneCheckListener(CommonRegisterPhoneView registerPhoneView) {
        this.registerPhoneView = registerPhoneView;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // TextUtils.isEmpty treats only null or zero length as empty, so a field holding just
        // spaces counts as filled.
        if (!TextUtils.isEmpty(registerPhoneView.mobileEdit.getText().toString())
                && !TextUtils.isEmpty(registerPhoneView.verifyEdit.getText().toString())
                && isChecked) {
            registerPhoneView.registerButton.setEnabled(true);
        } else {
            registerPhoneView.registerButton.setEnabled(false);
        }
    }
}
