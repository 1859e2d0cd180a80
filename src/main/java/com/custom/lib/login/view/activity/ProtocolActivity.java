/*
 * Shows an agreement text as HTML. start puts the info code in the intent, onCreate reads it back
 * and asks ProtocolPresenter for the content, and the presenter calls showProtocol with the
 * result.
 */
package com.custom.lib.login.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.android.library.View.Activity.BaseActivity;
import com.android.library.ui.titlebar.TitleBarBuilder;

import app.login.presenter.ProtocolPresenter;
import app.login.route.ActivityRouter;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import login.view.ProtocolView;

/**
 * 用户协议: shows the CMS content named by the info code.
 */
public class ProtocolActivity extends BaseActivity implements ProtocolView {

    private WebView webView;

    public static void start(Context context, String infoCode) {
        Intent intent = new Intent(context, ActivityRouter.findActivity(ActivityRouter.protocolActivityName));
        intent.putExtra("infoCode", infoCode);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.custom_activity_protocol);
        TitleBarBuilder builder = new TitleBarBuilder("用户协议");
        builder.setBackVisible(true);
        builder.setDefaultStyle(true);
        builder.apply(iTitleBar);
        // Looked up before the query starts, because showProtocol writes to it when the content
        // arrives.
        webView = findViewById(ViewIds.x5_web_view);
        // If the extra is missing, the presenter receives a null code.
        new ProtocolPresenter(this).queryProtocol(getIntent().getStringExtra("infoCode"));
    }

    @Override
    public void showProtocol(String content) {
        // A null base URL means relative links in the content have no base to resolve against.
        webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    }
}
