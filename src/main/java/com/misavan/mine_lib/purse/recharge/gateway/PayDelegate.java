package com.misavan.mine_lib.purse.recharge.gateway;

import pay.provider.base.PaymentApi;

/**
 *  微信，支付宝，易宝 网关 共有的方法
 */
public interface PayDelegate extends PaymentApi {

    /**
     * 退出关闭支付框
     */
    void cancelPay();
}
