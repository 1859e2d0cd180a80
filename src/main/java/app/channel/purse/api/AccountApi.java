/*
 * Declares the purse service as a ServiceInfo constant whose getName and getUrl return the two
 * strings given to it. The service name matches the constant's own identifier.
 */
package app.channel.purse.api;

import com.android.library.core.request.config.ServiceInfo;

/**
 * The purse services.
 */
public enum AccountApi implements ServiceInfo {

    /**
     * The url is the shared service.json path, so the name is what identifies this service.
     */
    ACCOUNT_INFO_QUERY("ACCOUNT_INFO_QUERY", "/client/service.json");

    private final String apiName;
    private final String apiUrl;

    AccountApi(String apiName, String apiUrl) {
        this.apiName = apiName;
        this.apiUrl = apiUrl;
    }

    @Override
    public String getName() {
        return apiName;
    }

    @Override
    public String getUrl() {
        return apiUrl;
    }
}
