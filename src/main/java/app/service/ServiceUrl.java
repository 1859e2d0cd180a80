/*
 * Request identifiers for the request library: each constant pairs an operation name with an
 * endpoint path through the ServiceInfo getters. All four share the path /client/service.json, so
 * only the name tells the operations apart.
 */
package app.service;

import com.android.library.core.request.config.ServiceInfo;

public enum ServiceUrl implements ServiceInfo {
    /**
     * 查询用户好友信息
     */
    USER_FRIEND_QUERY("USER_FRIEND_QUERY", "/client/service.json"),
    /**
     * 上传临时图片.
     */
    IMAGE_TEMP_UPLOAD("IMAGE_TEMP_UPLOAD", "/client/service.json"),


    /**
     * 根据手机号搜索用户
     */
    SEARCH_BY_CELL("SEARCH_BY_CELL", "/client/service.json"),


    DELETE_FRIEND("DELETE_FRIEND", "/client/service.json"),;
    /**
     * Set once by the constructor and returned by getName, which is separate from the built-in
     * Enum.name().
     */
    private String name;
    private String url;

    ServiceUrl(String name, String url) {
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
