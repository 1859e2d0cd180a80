/*
 * Last register step: hosts the password view, which calls back through ClearCallback. onClear is
 * the success event: it shows a toast and closes the screen.
 */
package com.custom.lib.login.view.activity;

import android.os.Bundle;

import com.android.library.View.Activity.BaseActivity;
import com.android.library.ui.titlebar.TitleBarBuilder;
import com.common.lib.login.widget.CommonRegisterPwdView;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import login.callback.ClearCallback;

/**
 * 设置密码: the last register step; closes once the account is made.
 */
public class RegisterPwdActivity extends BaseActivity implements ClearCallback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.custom_activity_register_pwd);
        TitleBarBuilder builder = new TitleBarBuilder("设置密码");
        builder.setBackVisible(true);
        builder.setDefaultStyle(true);
        builder.apply(iTitleBar);
        ((CommonRegisterPwdView) findViewById(ViewIds.view_register_pwd)).setListener(this);
    }

    @Override
    public void onClear() {
        // The toast is shown before finish so the user sees it as the screen closes.
        showToast("注册成功");
        finish();
    }
}
