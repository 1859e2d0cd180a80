/*
 * Creates the YeePay WAP handler that PayManager uses for the wap channel key.
 */
package com.misavan.mine_lib.purse.recharge.gateway;

import android.app.Activity;

import pay.presenter.RequestPresenter;

class WapPayFactory extends RequestPresenter<WapPayHandler> {
    final PayManager manager;

    WapPayFactory(PayManager manager) {
        this.manager = manager;
    }

    @Override
    protected WapPayHandler create(Activity activity) {
        WapPayHandler h = new WapPayHandler(activity);
        return h;
    }
}
