/*
 * Declares the recharge screen's deposit base info service as a ServiceInfo constant. Its name
 * matches the identifier and its url is the shared service.json path.
 */
package app.mine.res.request;

import com.android.library.core.request.config.ServiceInfo;

/**
 * The recharge screen's service: balance, prices and deposit channels.
 */
public enum RequestCode implements ServiceInfo {

    DEPOSIT_BASE_INFO_QUERY("DEPOSIT_BASE_INFO_QUERY", "/client/service.json");

    private final String name;
    private final String url;

    RequestCode(String name, String url) {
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
