/*
 * Closes an OptionListDialog through cancel() rather than dismiss(), so any cancel listener on
 * that dialog runs as well.
 */
package com.misavan.common_business_lib.ui.dialog;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final OptionListDialog dialog;


    CancelClickListener(OptionListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.cancel();
    }
}
