/*
 * Builds WeChat handlers for the wx channel key that PayManager obtains.
 */
package com.misavan.mine_lib.purse.recharge.gateway;

import android.app.Activity;

import pay.presenter.RequestPresenter;

class WeChatPayFactory extends RequestPresenter<WeChatPayHandler> {
    final PayManager manager;

    WeChatPayFactory(PayManager manager) {
        this.manager = manager;
    }

    @Override
    protected WeChatPayHandler create(Activity activity) {
        WeChatPayHandler h = new WeChatPayHandler(activity);
        return h;
    }
}
