/*
 * Builds the login screen from two composite views, the password form and the quick-login panel,
 * and takes their callbacks through WeixinUserCallback. onCreate runs four steps in order: layout,
 * initView, bindListeners, then the afterCreate hook. Because the fields and these steps are
 * protected, a subclass can swap views or add setup. WeChat flows lead to the phone-binding
 * screen.
 */
package com.custom.lib.login.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.common.lib.login.bean.WeixinUserInfo;
import com.common.lib.login.widget.CommonLoginView;
import com.common.lib.login.widget.CommonMoreQuickLoginView;
import com.custom.lib.login.view.activity.base.BaseLoginActivity;

import app.login.route.ActivityRouter;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import login.callback.WeixinUserCallback;

/**
 * 登录: account/phone and password, plus the quick-login panel (phone code, WeChat).
 */
public class LoginActivity extends BaseLoginActivity implements WeixinUserCallback {

    protected CommonLoginView loginView;
    protected CommonMoreQuickLoginView quickLoginView;
    protected TextView notLoginText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.custom_activity_login);
        initView();
        // Must follow initView, because it calls methods on the views that initView looks up.
        bindListeners();
        // Runs last, so an override sees the views and listeners already in place; it does nothing
        // here.
        afterCreate();
    }

    protected void initView() {
        loginView = findViewById(ViewIds.view_login);
        quickLoginView = findViewById(ViewIds.view_quick_login);
        notLoginText = findViewById(ViewIds.tv_not_login);
    }

    protected void bindListeners() {
        loginView.setListener(this);
        quickLoginView.setListener(this);
        notLoginText.setOnClickListener(new LoginClickListener(this));
    }

    protected void afterCreate() {
    }

    /** 暂不登录: goes on to the main screen without an account. */
    void login() {
        onPasswordChecked();
    }

    /**
     * Has an empty body; toWeixinLogin goes through it, so a subclass can override it to start
     * WeChat login.
     */
    public void onWechatLogin() {
    }

    /** A WeChat authorisation code came back: log in with it. */
    public void showQuickLoginMessage(String code) {
        quickLoginView.submitPhone(code);
    }

    @Override
    public void onWeixinUser(WeixinUserInfo weixinUserInfo) {
        // A WeChat user who still needs a phone goes to the binding screen with their parcelled
        // profile.
        BindPhoneNumActivity.start(this, weixinUserInfo);
    }

    @Override
    public void onCellBindNeeded() {
    }

    @Override
    public void onWeixinBindDone() {
    }

    @Override
    public void toPhoneLogin() {
        // The target class is found by name through ActivityRouter, not referenced directly.
        startActivity(new Intent(this, ActivityRouter.findActivity(ActivityRouter.phoneQuickLoginActivityName)));
    }

    @Override
    public void toWeixinLogin() {
        onWechatLogin();
    }

    @Override
    public void toQqLogin() {
    }
}
