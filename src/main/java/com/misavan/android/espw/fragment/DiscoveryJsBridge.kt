/*
 * Receives a click from JavaScript in a WebView page and forwards it to the fragment's activity.
 */
package com.misavan.android.espw.fragment

import android.webkit.JavascriptInterface

class DiscoveryJsBridge(private val fragment: DiscoveryFragment) {

    @JavascriptInterface
    fun onInformationClick(url: String?) {
        // Bridge methods are called off the main thread, so the detail task is posted to the UI
        // thread; the url is passed on even when null.
        fragment.baseActivity.runOnUiThread(OpenCmsDetailTask(url))
    }

}
