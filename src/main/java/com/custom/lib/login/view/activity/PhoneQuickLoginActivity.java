/*
 * Sets up the phone quick-login screen with a back-enabled title bar and hands the quick-login
 * view this activity as its WeixinBindCallback listener; everything else comes from
 * BaseLoginActivity.
 */
package com.custom.lib.login.view.activity;

import android.os.Bundle;

import com.android.library.ui.titlebar.TitleBarBuilder;
import com.common.lib.login.widget.CommonPhoneQuickLoginView;
import com.custom.lib.login.view.activity.base.BaseLoginActivity;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import login.callback.WeixinBindCallback;

/**
 * 手机快捷登录: log in with a phone and an SMS code.
 */
public class PhoneQuickLoginActivity extends BaseLoginActivity implements WeixinBindCallback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.custom_activity_phone_quick_login);
        TitleBarBuilder builder = new TitleBarBuilder("手机快捷登录");
        builder.setBackVisible(true);
        builder.setDefaultStyle(true);
        builder.apply(iTitleBar);
        ((CommonPhoneQuickLoginView) findViewById(ViewIds.view_phone_quick_login)).setListener(this);
    }
}
