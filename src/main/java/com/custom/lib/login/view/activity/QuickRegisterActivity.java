/*
 * Hosts the one-click register view, which calls back through TokenCallback. onTokenChecked is
 * used to open the agreement screen for the info code the view passes.
 */
package com.custom.lib.login.view.activity;

import android.os.Bundle;

import com.android.library.ui.titlebar.TitleBarBuilder;
import com.common.lib.login.widget.CommonQuickRegisterView;
import com.custom.lib.login.view.activity.base.BaseLoginActivity;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import login.callback.TokenCallback;

/**
 * 一键注册: register with the login name and password the server proposes.
 */
public class QuickRegisterActivity extends BaseLoginActivity implements TokenCallback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.custom_activity_quick_register);
        TitleBarBuilder builder = new TitleBarBuilder("一键注册");
        builder.setBackVisible(true);
        builder.setDefaultStyle(true);
        // The view must be listening to this activity before the user can open an agreement from
        // it.
        builder.apply(iTitleBar);
        ((CommonQuickRegisterView) findViewById(ViewIds.view_quick_register)).setListener(this);
    }

    /** Opens the agreement named by the info code. */
    @Override
    public void onTokenChecked(String infoCode) {
        ProtocolActivity.start(this, infoCode);
    }
}
