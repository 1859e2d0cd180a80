/*
 * Declares the two skill price services, a query and a modify, as ServiceInfo constants. getName
 * and getUrl return the strings each was given.
 */
package app.mine.res.api;

import com.android.library.core.request.config.ServiceInfo;

/**
 * The skill price services.
 */
public enum RequestType implements ServiceInfo {

    /**
     * Both constants share one url, so only the name tells them apart.
     */
    USER_GAME_BOARD_PRICE_QUERY("USER_GAME_BOARD_PRICE_QUERY", "/client/service.json"),
    USER_GAME_BOARD_PRICE_MODIFY("USER_GAME_BOARD_PRICE_MODIFY", "/client/service.json");

    private final String name;
    private final String url;

    RequestType(String name, String url) {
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
