/*
 * Reacts to the payment result. A non-null successful model shows a success toast, closes the pay
 * dialog and then runs the success callback if one is set; failures and null results change
 * nothing.
 */
package com.misavan.android.espw.dialog;

import android.arch.lifecycle.Observer;

import com.android.library.ui.toast.Toaster;
import com.misavan.common_business_lib.model.BaseModel;

class PaymentResultObserver implements Observer<BaseModel> {

    final GangRoomPayDialog dialog;

    PaymentResultObserver(GangRoomPayDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onChanged(BaseModel baseModel) {
        if (baseModel != null && baseModel.isSuccess()) {
            Toaster.showOrUpdate("支付成功");
            dialog.cancel();
            if (dialog.paySuccessCallback != null) {
                dialog.paySuccessCallback.onSuccess();
            }
        }
    }
}
