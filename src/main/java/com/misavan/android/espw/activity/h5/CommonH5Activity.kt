/*
 * Shows any web page passed in the url extra, reached through the /app/common_h5 route, inside an
 * X5WebView built in code. onCreate sets the layout, pads the content frame, reads the url,
 * attaches a CommonH5Bridge under the JavaScript name control, adds the view to the frame and
 * loads the page last.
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
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebViewClient

@Route(path = "/app/common_h5")
class CommonH5Activity:BaseActivity() {

    private var url:String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_common_h5)
        compat(findViewById(ViewIdResources.fl_content))
        // Top padding is the status bar height minus 20dp in pixels; for example a 72px bar on a
        // 3x screen gives 72 - 60 = 12px.
        findViewById<FrameLayout>(ViewIdResources.fl_content).setPadding(0,StatusBarUtils.getStatusBarHeight(this)-DensityUtils.dp2px(20f),0,0)
        // A missing extra becomes the empty string, which is passed unchanged to loadUrl.
        url = intent.getStringExtra("url") ?: ""
        val webView = X5WebView(this)
        // Registered before loadUrl so the page's scripts can call control.toClose from the first
        // load.
        webView.addJavascriptInterface(CommonH5Bridge(this), "control")
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = WebChromeClient()
        findViewById<FrameLayout>(ViewIdResources.fl_content).addView(webView)
        webView.loadUrl(url)
    }
}
