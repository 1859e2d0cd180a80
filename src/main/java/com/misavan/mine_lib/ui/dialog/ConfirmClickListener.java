/*
 * Reports the fragment's current selectedPrice to its listener, if one is set, and then closes the
 * bottom sheet. With no listener, the tap only dismisses.
 */
package com.misavan.mine_lib.ui.dialog;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    final SkillPriceBaseDialog dialog;

    ConfirmClickListener(SkillPriceBaseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        SelectMySkillPriceDialog owner = dialog.owner;
        SelectMySkillPriceDialog.OnPriceSelectedListener listener = owner.listener;
        if(listener!=null) {
            listener.onPriceSelected(owner.selectedPrice);
        }
        // Dismissing comes after the callback, so the listener sees the price while the dialog is
        // still open.
        dialog.dismiss();
    }
}
