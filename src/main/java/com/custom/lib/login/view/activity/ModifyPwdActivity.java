/*
 * Hosts the change-password view and takes its ProgressCallback. The two callback methods are used
 * here as navigation events, not as progress display: one opens the find-password screen and the
 * other closes the screen.
 */
package com.custom.lib.login.view.activity;

import android.os.Bundle;

import com.android.library.View.Activity.BaseActivity;
import com.android.library.ui.titlebar.TitleBarBuilder;
import com.common.lib.login.widget.CommonModifyPwdView;
import com.misavan.android.espw.R;

import app.resources2.LayoutIds;
import login.callback.ProgressCallback;

/**
 * 修改密码.
 */
public class ModifyPwdActivity extends BaseActivity implements ProgressCallback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.custom_activity_modify_pwd);
        TitleBarBuilder builder = new TitleBarBuilder("修改密码");
        builder.setBackVisible(true);
        builder.setDefaultStyle(true);
        builder.apply(iTitleBar);
        ((CommonModifyPwdView) findViewById(R.id.view_modify_pwd)).setListener(this);
    }

    /** 忘记密码 was tapped. */
    @Override
    public void showProgress() {
        // The null second argument means no phone number is filled in beforehand.
        FindPwdPhoneActivity.start(this, null);
    }

    /** The password is changed. */
    @Override
    public void hideProgress() {
        finish();
    }
}
