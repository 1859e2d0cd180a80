/*
 * Cancel-button handler for the wheel sheet: it calls onCancel on the fragment's listener when one
 * is set, then dismisses the sheet either way.
 */
package com.misavan.common_business_lib.ui.dialog.singlewheelwiew;

import android.view.View;

class CancelClickListener implements View.OnClickListener{

    final WheelDialogView dialog;

    CancelClickListener(WheelDialogView dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.dialog.listener != null)
            dialog.dialog.listener.onCancel();
        dialog.dismiss();
    }
}
