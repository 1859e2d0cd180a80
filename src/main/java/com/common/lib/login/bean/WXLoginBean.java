package com.common.lib.login.bean;

/**
 * WeChat login reply: the login result, or gotoCellBind when the WeChat user has no phone yet.
 */
public class WXLoginBean extends BaseMultipleRoleLoginBean {

    private boolean gotoCellBind;
    private WeixinUserInfo weixinUserInfo;

    public boolean isGotoCellBind() {
        return gotoCellBind;
    }

    public WeixinUserInfo getWeixinUserInfo() {
        return weixinUserInfo;
    }
}
