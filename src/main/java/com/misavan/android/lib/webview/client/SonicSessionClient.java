package com.misavan.android.lib.webview.client;

import android.os.Bundle;

import com.misavan.android.lib.webview.view.X5WebView;

/**
 * Joins a Sonic session to the app's web view: the session has the page loaded there.
 */
public class SonicSessionClient extends com.tencent.sonic.sdk.SonicSessionClient {

    private X5WebView webView;

    public void bindWebView(X5WebView webView) {
        this.webView = webView;
    }

    /** The web view is ready: the session loads its page. */
    public void start() {
        clientReady();
    }

    @Override
    public void loadUrl(String url, Bundle extraData) {
        webView.loadUrl(url);
    }
}
