/*
 * Places the order through the pay dialog's view model with the stored payee, channel and price;
 * PaymentResultObserver handles the outcome.
 */
package com.misavan.android.espw.dialog;

import android.view.View;

class PayClickListener implements View.OnClickListener {

    final GangRoomPayDialog dialog;

    PayClickListener(GangRoomPayDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.viewModel.payOrder(dialog.payeeId, dialog.paymentChannel, dialog.price);
    }
}
