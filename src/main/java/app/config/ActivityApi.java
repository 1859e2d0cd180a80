/*
 * Defines two service descriptors, each pairing an operation name with the shared
 * /client/service.json path; getName and getUrl return the strings the constructor stored.
 */
package app.config;

import com.android.library.core.request.config.ServiceInfo;

public enum ActivityApi implements ServiceInfo {
    USER_BASIC_INFO_MODIFY("USER_BASIC_INFO_MODIFY", "/client/service.json"),
    POPULARIZATION_ACTIVITY_URL_CREATE("POPULARIZATION_ACTIVITY_URL_CREATE", "/client/service.json");
    
    private String name;
    private String url;

    private ActivityApi(String name, String url) {
        this.name = name;
        this.url = url;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String getUrl() {
        return this.url;
    }
}
