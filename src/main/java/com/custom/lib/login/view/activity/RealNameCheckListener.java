/*
 * Enables the real-name confirm button only while the checkbox is checked and both the name and ID
 * card fields hold text.
 */
package com.custom.lib.login.view.activity;

import android.text.TextUtils;
import android.widget.CompoundButton;

class RealNameCheckListener implements CompoundButton.OnCheckedChangeListener {

    final RealNameCertificationActivity activity;

    RealNameCheckListener(RealNameCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Because of trim(), whitespace-only input counts as empty. For example, a name of "  "
        // keeps the button disabled even when the box is checked.
        if (!TextUtils.isEmpty(activity.nameEdit.getText().toString().trim()) && !TextUtils.isEmpty(activity.idCardEdit.getText().toString().trim()) && isChecked) {
            activity.confirmButton.setEnabled(true);
        } else {
            activity.confirmButton.setEnabled(false);
        }
    }
}
