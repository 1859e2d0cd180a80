package com.misavan.android.espw.fragment

import android.content.Intent
import android.view.View
import c.b.a.a.e.a_2
import com.android.library.util.common.Logger
import com.global.app.account.data.LoginInfoHelper
import com.misavan.common_business_lib.tag.UserInfoManager
import com.misavan.common_business_lib.login.LoginTokenManager

internal object LogoutClickListener : View.OnClickListener {

    override fun onClick(v: View?) {
        Logger.log("重新登录")
        // Login info, token and user info are cleared before the login route opens, so the next
        // screen starts without the old session.
        LoginInfoHelper.getInstance().clear()
        LoginTokenManager.getInstance().clearToken()
        UserInfoManager.getInstance().clearUserInfo()
        a_2.b().a("/common_business_lib/login").apply {
            a(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }.l()
    }

}
