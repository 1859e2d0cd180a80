/*
 * Hosts the set-password view and takes its RefreshCallback. onRefresh is the completion event and
 * just closes the screen, so the caller sees the result when it resumes.
 */
package com.custom.lib.login.view.activity;

import android.os.Bundle;

import com.android.library.View.Activity.BaseActivity;
import com.android.library.ui.titlebar.TitleBarBuilder;
import com.common.lib.login.widget.CommonSetPwdPhoneView;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import login.callback.RefreshCallback;

/**
 * 设置密码 for an account that has none yet.
 */
public class SetPwdPhoneActivity extends BaseActivity implements RefreshCallback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.custom_activity_set_pwd_phone);
        TitleBarBuilder builder = new TitleBarBuilder("设置密码");
        builder.setBackVisible(true);
        builder.setDefaultStyle(true);
        builder.apply(iTitleBar);
        ((CommonSetPwdPhoneView) findViewById(ViewIds.view_set_pwd_phone)).setListener(this);
    }

    @Override
    public void onRefresh() {
        finish();
    }
}
