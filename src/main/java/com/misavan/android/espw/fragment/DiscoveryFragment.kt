/*
 * Hosts the discovery web page. After the host activity is created, it builds an X5 web view,
 * exposes a bridge object to the page's scripts, adds the view to the layout's web container and
 * loads the discovery URL.
 */
package com.misavan.android.espw.fragment

import android.os.Bundle
import android.widget.FrameLayout

import com.android.library.View.Activity.BaseActivity
import com.android.library.View.Fragment.BaseFragment
import com.misavan.android.espw.R
import com.misavan.android.espw.ViewIdResources
import com.misavan.android.lib.webview.view.X5WebView
import com.misavan.common_business_lib.tag.H5UrlManager
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebViewClient

class DiscoveryFragment : BaseFragment() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_discovery
    }

    override fun onCreateView() {

    }

    private fun loadWebContent() {
        val webView = X5WebView(context)
        // Page scripts reach DiscoveryJsBridge under the name control, and the bridge holds this
        // fragment.
        webView.addJavascriptInterface(DiscoveryJsBridge(this), "control")
        webView.webChromeClient = WebChromeClient()
        webView.webViewClient = WebViewClient()
        // The view is present here because onActivityCreated runs after the fragment's view is
        // created.
        view!!
            .findViewById<FrameLayout>(ViewIdResources.fl_web_content)
            .addView(webView)

        webView.loadUrl(H5UrlManager.getInstance().getPageUrl(H5UrlManager.H5Page.DISCOVER))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        loadWebContent()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Returns the host activity kept in BaseFragment's mActivity field.
     */
    override fun getBaseActivity(): BaseActivity {
        return this.mActivity
    }
}
