/*
 * Builds the LianLian gateway handler that PayManager obtains for the lianlian channel key.
 */
package com.misavan.mine_lib.purse.recharge.gateway;

import android.app.Activity;

import pay.presenter.RequestPresenter;

/**
 * @desc: 支付工厂
 */
class LianLianPayFactory extends RequestPresenter<LianLianPayHandler> {
    final PayManager manager;

    LianLianPayFactory(PayManager manager) {
        this.manager = manager;
    }

    @Override
    protected LianLianPayHandler create(Activity activity) {
        LianLianPayHandler h = new LianLianPayHandler(activity);
        return h;
    }
}
