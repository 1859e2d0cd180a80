/*
 * Lists user, profile and guild service calls as ServiceInfo constants. Every entry uses the same
 * path "/client/service.json" with a name equal to its identifier, so the request is told apart by
 * getName alone. New calls are added as further constants before the closing semicolon.
 */
package io.rong.contactcard.config;

import com.android.library.core.request.config.ServiceInfo;

/**
 * 我的模块接口枚举
 *
 */
public enum MineUrlEnum implements ServiceInfo {
    USER_HOME_INDEX("USER_HOME_INDEX","/client/service.json"),
    USER_LOGO_MODIFY("USER_LOGO_MODIFY","/client/service.json"),
    USER_LOGO_EDIT("USER_LOGO_EDIT","/client/service.json"),
    MY_USER_INFO_QUERY("MY_USER_INFO_QUERY","/client/service.json"),
    USER_INFO_MODIFY("USER_INFO_MODIFY","/client/service.json"),
    CMS_INFO_CONTENT_QUERY("CMS_INFO_CONTENT_QUERY","/client/service.json"),
    USER_SIMPLE_INFO_QUERY("USER_SIMPLE_INFO_QUERY","/client/service.json"),
    USER_REALNAME_AUTHENTICATION_QUERY("USER_REALNAME_AUTHENTICATION_QUERY","/client/service.json"),//查询用户当前的实名认证信息
    USER_IDENTITY_CONSULT("USER_IDENTITY_CONSULT","/client/service.json"), // 咨询用户身份
    GUILD_SIMPLE_INFO_QUERY("GUILD_SIMPLE_INFO_QUERY","/client/service.json"), //获取公会信息
    GUILD_GROUP_MENU_QUERY("GUILD_GROUP_MENU_QUERY","/client/service.json"), //获取公会内功能顶部菜单

    //个人信息
    MY_APPLICATION_QUERY("MY_APPLICATION_QUERY","/client/service.json"), //获取个人应用列表
    ;

    private String name;
    private String url;

    /**
     * Stores the pair once; with no setters the values stay fixed for each constant.
     */
    private MineUrlEnum(String name, String url) {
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
