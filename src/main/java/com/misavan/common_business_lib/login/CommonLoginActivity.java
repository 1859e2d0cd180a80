/*
 * Extends LoginActivity with a WeChat path: onWechatLogin calls WechatLogin.login, and each string
 * later posted on the LiveDataBus key WechatKeys.loginCodeAction goes to LoginChangeObserver.
 */
package com.misavan.common_business_lib.login;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.lib_livedatabus.LiveDataBus;
import com.custom.lib.login.view.activity.LoginActivity;
import com.misavan.common_business_lib.wechat.WechatKeys;
import com.misavan.common_business_lib.wechat.WechatLogin;

@Route(path = "/common_business_lib/login")
public class CommonLoginActivity extends LoginActivity {


    @Override
    protected void bindListeners() {
        super.bindListeners();

        // Observing with this activity as owner ties delivery to its lifecycle and ends it when
        // the activity is destroyed.
        LiveDataBus.get().with(WechatKeys.loginCodeAction, String.class).observe(this, new LoginChangeObserver(this));
    }

    @Override
    protected void afterCreate() {
        quickLoginView.setQuickType(0, 1);
    }

    @Override
    protected void initView() {
        super.initView();
        notLoginText.setVisibility(View.GONE);
    }

    @Override
    public void onWechatLogin() {
        WechatLogin.login(this);
    }
}
