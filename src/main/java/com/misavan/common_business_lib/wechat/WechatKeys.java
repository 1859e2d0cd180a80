/*
 * Defines mutable public static action-name strings for the login code, pay start and start
 * actions.
 */
package com.misavan.common_business_lib.wechat;

public class WechatKeys {

    public static String loginCodeAction = "WXLoginCode";
    public static String payStartAction = "PayStart";
    public static String startAction = "start";

}
