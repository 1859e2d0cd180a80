/*
 * Models a login response on top of BaseResponse, grouping three nested payloads. The first is the
 * logged-in user's id, name and logo URL; the second is a qcloudInfo block of account type, app
 * ids, identifier and user signature; the third is a userPlatformLoginSimple block of four key
 * strings. The outer class and the nested classes are plain holders with getters and setters and
 * no logic of their own. Of the nested classes, only LoginUserInfoBean implements Serializable, so
 * it is the only part that can go through Java serialization.
 */
package com.common.lib.login.bean;

import com.android.library.bean.BaseResponse;

import java.io.Serializable;

public class SingleRoleLoginBean extends BaseResponse {

    /**
     * Each of the three parts stays null until a setter fills it, so callers must check before
     * dereferencing.
     */
    private LoginUserInfoBean loginUserInfo;
    private QcloudInfoBean qcloudInfo;
    private UserPlatformLoginSimpleBean userPlatformLoginSimple;

    public LoginUserInfoBean getLoginUserInfo() {
        return loginUserInfo;
    }

    public QcloudInfoBean getQcloudInfo() {
        return qcloudInfo;
    }

    public UserPlatformLoginSimpleBean getUserPlatformLoginSimple() {
        return userPlatformLoginSimple;
    }

    public void setLoginUserInfo(LoginUserInfoBean loginUserInfo) {
        this.loginUserInfo = loginUserInfo;
    }

    public void setQcloudInfo(QcloudInfoBean qcloudInfo) {
        this.qcloudInfo = qcloudInfo;
    }

    public void setUserPlatformLoginSimple(UserPlatformLoginSimpleBean userPlatformLoginSimple) {
        this.userPlatformLoginSimple = userPlatformLoginSimple;
    }

    /**
     * Every field starts as an empty string, so a bean built with the no-argument constructor
     * returns "" rather than null from its getters until a setter or the three-argument
     * constructor writes a value.
     */
    public static class LoginUserInfoBean implements Serializable {

        private String userId = "";
        private String loginName= "";
        private String userLogoUrl= "";

        public String getLoginName() {
            return loginName;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserLogoUrl() {
            return userLogoUrl;
        }

        public void setLoginName(String loginName) {
            this.loginName = loginName;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserLogoUrl(String userLogoUrl) {
            this.userLogoUrl = userLogoUrl;
        }

        /**
         * Assigns the arguments directly, so passing null here replaces the empty-string defaults
         * with null.
         */
        public LoginUserInfoBean(String userId, String loginName, String userLogoUrl) {
            this.userId = userId;
            this.loginName = loginName;
            this.userLogoUrl = userLogoUrl;
        }

        public LoginUserInfoBean(){}
    }

    /**
     * Unlike LoginUserInfoBean, this class sets no defaults: accountType starts at 0 and the four
     * strings start at null.
     */
    public static class QcloudInfoBean {

        private int accountType;
        private String appIdAtThird;
        private String appSdkId;
        private String identifier;
        private String userSig;

        public int getAccountType() {
            return accountType;
        }

        public String getAppIdAtThird() {
            return appIdAtThird;
        }

        public String getAppSdkId() {
            return appSdkId;
        }

        public String getIdentifier() {
            return identifier;
        }

        public String getUserSig() {
            return userSig;
        }

        public void setAccountType(int accountType) {
            this.accountType = accountType;
        }

        public void setAppIdAtThird(String appIdAtThird) {
            this.appIdAtThird = appIdAtThird;
        }

        public void setAppSdkId(String appSdkId) {
            this.appSdkId = appSdkId;
        }

        public void setIdentifier(String identifier) {
            this.identifier = identifier;
        }

        public void setUserSig(String userSig) {
            this.userSig = userSig;
        }
    }

    /**
     * Holds four strings with no defaults and no Serializable marker. Its userId is stored
     * separately from LoginUserInfoBean's, and nothing here keeps the two in step.
     */
    public static class UserPlatformLoginSimpleBean {

        private String cryptKey;
        private String userId;
        private String loginKey;
        private String signKey;

        public String getCryptKey() {
            return cryptKey;
        }

        public String getLoginKey() {
            return loginKey;
        }

        public String getSignKey() {
            return signKey;
        }

        public String getUserId() {
            return userId;
        }

        public void setCryptKey(String cryptKey) {
            this.cryptKey = cryptKey;
        }

        public void setLoginKey(String loginKey) {
            this.loginKey = loginKey;
        }

        public void setSignKey(String signKey) {
            this.signKey = signKey;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
