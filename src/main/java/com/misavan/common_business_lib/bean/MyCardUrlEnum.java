/*
 * Request descriptors for the card-page services, used through the ServiceInfo interface. Every
 * constant has the same "/client/service.json" path, so only getName, which repeats the constant's
 * own name, tells the operations apart.
 */
package com.misavan.common_business_lib.bean;

import com.android.library.core.request.config.ServiceInfo;

/**
 * description ：我的名片页面的接口枚举类
 */
public enum MyCardUrlEnum implements ServiceInfo {

    //查询用户名片
    USER_GAME_PROFILES_QUERY("USER_GAME_PROFILES_QUERY", "/client/service.json"),
    //删除用户名片
    USER_GAME_PROFILES_DELETE("USER_GAME_PROFILES_DELETE", "/client/service.json"),
    //修改用户名片
    USER_GAME_PROFILES_MODIFY("USER_GAME_PROFILES_MODIFY", "/client/service.json"),
    //创建用户名片
    USER_GAME_PROFILES_CREATE("USER_GAME_PROFILES_CREATE", "/client/service.json"),
    //获取名片详情
    USER_GAME_PROFILES_DETAIL_QUERY("USER_GAME_PROFILES_DETAIL_QUERY", "/client/service.json");

    private String name;
    private String url;

    MyCardUrlEnum(String name, String url) {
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
