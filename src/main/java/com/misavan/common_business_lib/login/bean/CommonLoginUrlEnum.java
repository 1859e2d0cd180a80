package com.misavan.common_business_lib.login.bean;

import com.android.library.core.request.config.ServiceInfo;

/**
 * Services of the common login module; laid out like app.config.UserApi (the name string and the
 * shared service path).
 */
public enum CommonLoginUrlEnum implements ServiceInfo {
    RCLOUD_TLS_USER_TOKEN_GET("RCLOUD_TLS_USER_TOKEN_GET", "/client/service.json");

    private String name;
    private String url;

    CommonLoginUrlEnum(String name, String url) {
        this.name = name;
        this.url = url;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getUrl() {
        return url;
    }
}
