/*
 * Click handler for the pay dialog's close icon; it cancels the dialog it was built with.
 */
package com.misavan.android.espw.dialog;

import android.view.View;

class CancelClickListener implements View.OnClickListener {

    final GangRoomPayDialog dialog;

    CancelClickListener(GangRoomPayDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
