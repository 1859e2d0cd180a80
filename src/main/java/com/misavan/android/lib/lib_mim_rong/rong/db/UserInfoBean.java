package com.misavan.android.lib.lib_mim_rong.rong.db;

/**
 * A user's name and portrait as the IM screens show them.
 */
public class UserInfoBean {

    private String userId;
    private String name;
    private String portraitUri;

    public UserInfoBean(String userId, String name, String portraitUri) {
        this.userId = userId;
        this.name = name;
        this.portraitUri = portraitUri;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getPortraitUri() {
        return portraitUri;
    }
}
