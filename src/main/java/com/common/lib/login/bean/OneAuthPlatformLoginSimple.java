package com.common.lib.login.bean;

/**
 * The one-auth key set of a login or register reply.
 */
public class OneAuthPlatformLoginSimple {

    private String cryptKey;
    private String loginKey;
    private String signKey;
    private String oneAuthId;

    public String getCryptKey() {
        return cryptKey;
    }

    public String getLoginKey() {
        return loginKey;
    }

    public String getSignKey() {
        return signKey;
    }

    public String getOneAuthId() {
        return oneAuthId;
    }
}
