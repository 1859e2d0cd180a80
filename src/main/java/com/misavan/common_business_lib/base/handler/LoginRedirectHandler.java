/*
 * Activity event handler that reacts to the USER_NOT_LOGIN error code by showing its message.
 * redirectToLogin wipes the stored login info, token and user info, then opens the login route as
 * the only task and finishes the calling activity.
 */
package com.misavan.common_business_lib.base.handler;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.android.library.View.Activity.handler.DefaultActivityEventHandler;
import com.android.library.util.common.Logger;
import com.misavan.common_business_lib.login.LoginTokenManager;
import com.misavan.common_business_lib.tag.UserInfoManager;

import app.config.LoginInfoHelper;

/**
 * 用户未登录事件处理器，重新跳转到登录页面
 */
public class LoginRedirectHandler extends DefaultActivityEventHandler {

    @Override
    public boolean handleError(Activity activity, String code, String msg) {
        // Only this code is consumed and returns true; any other code, including null, returns
        // false and is left unhandled here.
        if ("USER_NOT_LOGIN".equals(code)) {
            showErrorMessage(activity, msg);
            return true;
        }
        return false;
    }

    @Override
    public void redirectToLogin(Activity activity) {
        Logger.log("重新登录");
        //用户退出登录，清除登录信息
        LoginInfoHelper.getInstance().clearLoginInfo();
        // All three stores are cleared before navigating, so the login page never sees the
        // previous session.
        LoginTokenManager.getInstance().clearToken();
        UserInfoManager.getInstance().clearUserInfo();

        Postcard postcard = ARouter.getInstance().build("/common_business_lib/login");
        // NEW_TASK with CLEAR_TASK starts login in a fresh task and removes every activity already
        // in it, so back cannot return to the logged-out screens.
        postcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        postcard.navigation();
        activity.finish();
    }
}
