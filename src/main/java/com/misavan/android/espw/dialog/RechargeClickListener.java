/*
 * Opens the purse recharge activity from the pay dialog's activity and then cancels the dialog.
 * The balance is queried only in showPayDialog, so it must be called again to see the new amount.
 */
package com.misavan.android.espw.dialog;

import android.content.Intent;
import android.view.View;

import com.misavan.mine_lib.purse.recharge.MyPurseRechargeActivity;

class RechargeClickListener implements View.OnClickListener {
    final GangRoomPayDialog dialog;

    RechargeClickListener(GangRoomPayDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(dialog.activity, MyPurseRechargeActivity.class);
        dialog.activity.startActivity(intent);
        dialog.cancel();
    }
}
