/*
 * A payment listener that also drives the progress dialog and can close the pay dialog.
 */
package com.misavan.mine_lib.purse.recharge.gateway;

import com.android.library.widget.ProgressView;

import pay.provider.base.BasePayment.PaymentListener;

/**
 * @desc: chongzhijieguo
 */
public interface PayResultView extends PaymentListener, ProgressView {

    void closePayDialog();
}
