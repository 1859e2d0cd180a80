/*
 * Declares the purse detail services, the account log and the freeze log, as ServiceInfo
 * constants. getName and getUrl return the strings given to each.
 */
package app.res4.api;

import com.android.library.core.request.config.ServiceInfo;

/**
 * The purse detail services: account log and freeze log.
 */
public enum ApiPath implements ServiceInfo {

    /**
     * Both share the service.json url, so the name selects the service.
     */
    ACCOUNT_LOG_QUERY("ACCOUNT_LOG_QUERY", "/client/service.json"),
    FREEZE_QUERY("FREEZE_QUERY", "/client/service.json");

    private final String name;
    private final String url;

    ApiPath(String name, String url) {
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
