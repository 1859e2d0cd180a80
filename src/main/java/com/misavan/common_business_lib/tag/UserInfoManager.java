/*
 * Keeps the user's home-page data in one lazily created instance backed by the cache key
 * ESPW_USER_INFO. getInstance loads the cached value on first use, setUserInfo updates both memory
 * and cache, and clearUserInfo removes both. getMedalCodes collects each medal's current level
 * code from that data.
 */
package com.misavan.common_business_lib.tag;

import com.misavan.common_business_lib.model.UserHomeBean;
import com.misavan.common_business_lib.model.UserMedalBean;

import app.config.cache.CacheHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * description ：用户信息管理类，主要用来查询用户徽章数据
 */
public class UserInfoManager {

    private static UserInfoManager instance;

    /**
     * 个人主页实体对象
     */
    private UserHomeBean userInfo;

    private UserInfoManager() {
    }

    public static UserInfoManager getInstance() {
        if (instance == null) {
            instance = new UserInfoManager();
            // Stays null when nothing is cached, for example before first login or after
            // clearUserInfo.
            instance.userInfo = CacheHelper.getObject("ESPW_USER_INFO", UserHomeBean.class);
        }
        return instance;
    }

    /**
     * 设置全局用户信息
     * @param userInfo 个人主页实体对象
     */
    public void setUserInfo(UserHomeBean userInfo) {
        // A null argument is ignored, so it cannot be used to clear the data; clearUserInfo does
        // that.
        if (userInfo == null) {
            return;
        }
        instance.userInfo = userInfo;
        CacheHelper.putObject("ESPW_USER_INFO", userInfo);
    }

    /**
     * 获取全局用户信息
     */
    public UserHomeBean getUserInfo() {
        if (instance.userInfo == null) {
            return null;
        }
        return instance.userInfo;
    }

    /**
     * 获取全局用户徽章码列表
     */
    public List<String> getMedalCodes() {
        // Never returns null: with no user data or no medals, the result is an empty list, and
        // otherwise codes keep the medal list's order.
        List<String> medalCodeList = new ArrayList<>();
        if (instance.userInfo == null ||
                instance.userInfo.getUserMedalDetailList().isEmpty()) {
            return medalCodeList;
        }
        for (UserMedalBean userMedalBean : instance.userInfo.getUserMedalDetailList()) {
            medalCodeList.add(userMedalBean.getCurrentMedalLevelConfigCode());
        }
        return medalCodeList;
    }

    /**
     * 删除缓存的用户信息
     */
    public void clearUserInfo(){
        // The cache entry is removed as well as the field, so a later getInstance in a new process
        // also starts empty.
        CacheHelper.remove("ESPW_USER_INFO");
        instance.userInfo = null;
    }
}
