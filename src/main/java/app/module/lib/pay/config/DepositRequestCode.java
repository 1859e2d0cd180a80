/*
 * Declares the two deposit services, applying for an order and finishing it, as ServiceInfo
 * constants. getName and getUrl return each constant's own strings.
 */
package app.module.lib.pay.config;

import com.android.library.core.request.config.ServiceInfo;

/**
 * The deposit services: apply for an order, then report it paid.
 */
public enum DepositRequestCode implements ServiceInfo {

    /**
     * Same url for both; each name matches its identifier.
     */
    DEPOSIT_APPLY("DEPOSIT_APPLY", "/client/service.json"),
    DEPOSIT_FALL_FINISH("DEPOSIT_FALL_FINISH", "/client/service.json");

    private final String name;
    private final String url;

    DepositRequestCode(String name, String url) {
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
