/*
 * Names the one service the share pickers call; each constant pairs a service name with the
 * endpoint path, and both are read back through the ServiceInfo getters.
 */
package io.rong.contactcard.config;

import com.android.library.core.request.config.ServiceInfo;

/**
 * Services of the share pickers.
 */
public enum CommonUrlEnum implements ServiceInfo {
    MY_GROUP_QUERY("MY_GROUP_QUERY", "/client/service.json"), //我的部落群
    ;

    private final String name;
    private final String url;

    CommonUrlEnum(String name, String url) {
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
