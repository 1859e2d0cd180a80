/*
 * On click, logs the user out by clearing stored login info, token and user info, then opens the
 * login route.
 */
package com.misavan.android.espw.fragment

import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.android.library.util.common.Logger
import app.config.LoginInfoHelper
import com.misavan.common_business_lib.tag.UserInfoManager
import com.misavan.common_business_lib.login.LoginTokenManager

internal object LogoutClickListener : View.OnClickListener {

    override fun onClick(v: View?) {
        Logger.log("重新登录")
        // The stored state is cleared before navigating, so the login screen starts with no saved
        // session.
        LoginInfoHelper.getInstance().clear()
        LoginTokenManager.getInstance().clearToken()
        UserInfoManager.getInstance().clearUserInfo()
        ARouter.getInstance().build("/common_business_lib/login").apply {
            // NEW_TASK with CLEAR_TASK drops the existing back stack, so the user cannot go back
            // to screens of the old session.
            withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }.navigation()
    }

}
