/*
 * Hosts the daily mission web page, whose address comes from the MISSION entry of H5UrlManager and
 * not from an intent extra. Setup follows CommonH5Activity: the content frame is padded below the
 * status bar, and a new X5WebView gets a DailyMissionBridge under the JavaScript name control and
 * default clients. The view is then added to the frame and loads the page last.
 */
package com.misavan.android.espw.activity.h5

import android.os.Bundle
import android.widget.FrameLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.android.library.util.common.StatusBarUtils
import com.misavan.android.espw.R
import com.misavan.android.espw.ViewIdResources
import com.misavan.android.espw.activity.BaseActivity
import com.android.library.core.util.display.DensityUtils
import com.misavan.android.lib.webview.view.X5WebView
import com.misavan.common_business_lib.tag.H5UrlManager
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebViewClient

@Route(path = "/app/daily_mission")
class DailyMissionActivity:BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_daily_mission)
        compat(findViewById(ViewIdResources.fl_content))
        // Passes false to setLightStatusBar, a call that CommonH5Activity does not make.
        setLightStatusBar(false)
        findViewById<FrameLayout>(ViewIdResources.fl_content).setPadding(0,StatusBarUtils.getStatusBarHeight(this)-DensityUtils.dp2px(20f),0,0)
        val webView = X5WebView(this)
        webView.addJavascriptInterface(DailyMissionBridge(this), "control")
        webView.webChromeClient = WebChromeClient()
        webView.webViewClient = WebViewClient()
        findViewById<FrameLayout>(ViewIdResources.fl_content).addView(webView)
        webView.loadUrl(H5UrlManager.getInstance().getPageUrl(H5UrlManager.H5Page.MISSION))
    }
}
