package app.module.lib.pay.config;

/**
 * The WeChat app id of the last WeChat payment, read back when WeChat answers.
 */
public class WxConfig {
    public static String appId;
}
