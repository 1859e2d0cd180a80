/*
 * First step of registration: the register-phone view validates the phone and calls back through
 * RoleCallback. A validated phone moves on to the password screen with the cell, signature and
 * random string the next step needs. This screen closes behind it. The view can also open an
 * agreement or the one-click register screen.
 */
package com.custom.lib.login.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.library.View.Activity.BaseActivity;
import com.android.library.ui.titlebar.TitleBarBuilder;
import com.common.lib.login.widget.CommonRegisterPhoneView;

import app.login.route.ActivityRouter;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import login.callback.RoleCallback;

/**
 * 注册: phone and SMS code; a validated phone goes on to the password screen.
 */
public class RegisterPhoneActivity extends BaseActivity implements RoleCallback {

    protected CommonRegisterPhoneView registerPhoneView;

    public static void start(Context context, String phone) {
        Intent intent = new Intent(context, ActivityRouter.findActivity(ActivityRouter.registerPhoneActivityName));
        intent.putExtra("mobile", phone);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.custom_activity_register_phone);
        // Must run before setListener, since registerPhoneView is null until initView finds it.
        initView();
        registerPhoneView.setListener(this);
    }

    /**
     * Protected, so a subclass can replace the title or view; it must still set registerPhoneView.
     */
    protected void initView() {
        TitleBarBuilder builder = new TitleBarBuilder("注册");
        builder.setBackVisible(true);
        builder.setDefaultStyle(true);
        builder.apply(iTitleBar);
        registerPhoneView = findViewById(ViewIds.view_register_phone);
    }

    /** The phone is validated: cell, verifyCellSign and randomString go to the password step. */
    @Override
    public void onRoleChecked(String cell, String verifyCellSign, String randomString) {
        // The password screen reads these three values under the same keys, so the key strings
        // must match there.
        Intent intent = new Intent(this, ActivityRouter.findActivity(ActivityRouter.registerPwdActivityName));
        intent.putExtra("cell", cell);
        intent.putExtra("verifyCellSign", verifyCellSign);
        intent.putExtra("randomString", randomString);
        startActivity(intent);
        // Finishing means Back from the password step does not return to the phone step.
        finish();
    }

    /** Opens the agreement named by the info code. */
    @Override
    public void onRoleSelected(String infoCode) {
        ProtocolActivity.start(this, infoCode);
    }

    @Override
    public void clearRole() {
        // This screen stays open, so Back from one-click register returns here.
        startActivity(new Intent(this, ActivityRouter.findActivity(ActivityRouter.oneClickRegisterActivityName)));
    }
}
