package com.common.lib.login.bean;

import com.android.library.bean.BaseResponse;

/**
 * Reply of the logins that may return several roles: the one-auth keys, the keys of the role
 * that logged in (if any), and whether a role must be created or chosen first.
 */
public class BaseMultipleRoleLoginBean extends BaseResponse {

    private OneAuthPlatformLoginSimple oneAuthPlatformLogin;
    private SingleRoleLoginBean.UserPlatformLoginSimpleBean userPlatformLogin;
    private SingleRoleLoginBean.UserPlatformLoginSimpleBean kkUserPlatformLogin;
    private String kkPlatformUserId;
    private LoginUserInfo loginUserInfo;
    private boolean gotoUserCreate;
    private boolean gotoUserList;

    public OneAuthPlatformLoginSimple getOneAuthPlatformLogin() {
        return oneAuthPlatformLogin;
    }

    public SingleRoleLoginBean.UserPlatformLoginSimpleBean getUserPlatformLogin() {
        return userPlatformLogin;
    }

    public SingleRoleLoginBean.UserPlatformLoginSimpleBean getKkUserPlatformLogin() {
        return kkUserPlatformLogin;
    }

    public String getKkPlatformUserId() {
        return kkPlatformUserId;
    }

    public LoginUserInfo getLoginUserInfo() {
        return loginUserInfo;
    }

    public boolean isGotoUserCreate() {
        return gotoUserCreate;
    }

    public boolean isGotoUserList() {
        return gotoUserList;
    }

    public static class LoginUserInfo {
        private String userId;
        private String userName;
        private String userLogoUrl;

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserLogoUrl() {
            return userLogoUrl;
        }
    }
}
