/*
 * Generic base for handlers built directly on BasePayment, where T is the concrete subclass type
 * passed through to the parent. It shows a progress dialog before a deposit request and hides it
 * on success or failure. It closes the pay dialog on cancel, but only when the listener set on it
 * is a PayResultView.
 */
package com.misavan.mine_lib.purse.recharge.gateway;

import android.app.Activity;

import com.android.library.net.request.base.LiveRoom;

import org.json.JSONObject;

import pay.provider.base.BasePayment;
import pay.provider.base.BasePayment.PaymentListener;

public abstract class PayHandler<T> extends BasePayment<T> implements PayDelegate {

    /**
     * This field is protected so subclasses can drive the same dialogs. It stays null until
     * setListener receives a PayResultView.
     */
    protected PayResultView view;

    public PayHandler(Activity activity) {
        super(activity);
    }

    @Override
    public void setListener(PaymentListener listener) {
        super.setListener(listener);
        if (listener instanceof PayResultView) {
            view = (PayResultView) listener;
        }
    }

    @Override
    public void requestDeposit(int amount, String memo) {
        // An empty message is passed to the progress dialog.
        if (this.view != null)
            this.view.showProgressDialog("");
        super.requestDeposit(amount, memo);
    }

    @Override
    public void cancelPay() {
        if (this.view != null)
            this.view.closePayDialog();
    }

    @Override
    public void onFailed(LiveRoom req, JSONObject obj, boolean exception) {
        // The dialog is hidden first, then the failure is handed to BasePayment.
        if (this.view != null)
            this.view.hideProgressDialog();
        super.onFailed(req, obj, exception);
    }

    @Override
    public void onSuccess(LiveRoom req, Object result) {
        // BasePayment handles the success before the dialog is hidden.
        super.onSuccess(req, result);
        if (this.view != null)
            this.view.hideProgressDialog();
    }

}
