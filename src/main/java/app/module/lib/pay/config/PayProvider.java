package app.module.lib.pay.config;

/**
 * The payment providers a deposit channel names (providerType.name).
 */
public enum PayProvider {
    ANTFINANCIAL, WEIXINPAY, LIANLIANPAY, YEEPAY
}
