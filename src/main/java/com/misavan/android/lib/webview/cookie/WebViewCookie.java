package com.misavan.android.lib.webview.cookie;

import android.content.Context;

import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;

/**
 * Cookies of the X5 web views: kept, so a page's session lasts across the app's H5 screens.
 */
public class WebViewCookie {

    public static void init(Context context) {
        CookieSyncManager.createInstance(context);
        CookieManager.getInstance().setAcceptCookie(true);
    }
}
