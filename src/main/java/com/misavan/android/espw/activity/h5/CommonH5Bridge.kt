/*
 * Exposes toClose to page JavaScript, which finishes the owning CommonH5Activity.
 */
package com.misavan.android.espw.activity.h5

import android.webkit.JavascriptInterface

class CommonH5Bridge(private val activity: CommonH5Activity) {

    @JavascriptInterface
    fun toClose() {
        activity.finish()
    }
}
