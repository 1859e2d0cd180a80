/*
 * Builds the Alipay handler for the shared presenter base, which PayManager asks for a handler
 * bound to an Activity.
 */
package com.misavan.mine_lib.purse.recharge.gateway;

import android.app.Activity;

import pay.presenter.RequestPresenter;

/**
 * @desc: 支付工厂
 */
class AliPayFactory extends RequestPresenter<AliPayHandler> {
    final PayManager manager;

    AliPayFactory(PayManager manager) {
        this.manager = manager;
    }

    /**
     * Each call builds a new handler bound to the given Activity.
     */
    @Override
    protected AliPayHandler create(Activity activity) {
        AliPayHandler h = new AliPayHandler(activity);
        return h;
    }
}
