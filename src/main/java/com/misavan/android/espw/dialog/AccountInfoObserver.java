/*
 * Handles the balance query result for the pay dialog. It shows the available amount with a K币
 * suffix and enables the pay button once the balance covers the price; it never disables the
 * button.
 */
package com.misavan.android.espw.dialog;

import android.arch.lifecycle.Observer;

import com.misavan.mine_lib.purse.bean.AccountInfoQueryBean;

class AccountInfoObserver implements Observer<AccountInfoQueryBean> {

    final GangRoomPayDialog dialog;

    AccountInfoObserver(GangRoomPayDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onChanged(AccountInfoQueryBean accountInfoQueryBean) {
        if (accountInfoQueryBean != null && accountInfoQueryBean.isSuccess()) {
            float remaining = accountInfoQueryBean.getAccountInfoClientSimple().getAvaiableAmount();
            dialog.remainingView.setText(remaining + "K币");

            // An equal amount is enough: a balance of 5.0 against a price of 5.0 enables paying.
            if (remaining >= dialog.price) {
              dialog.payButton.setEnabled(true);
            }
        }
    }
}
