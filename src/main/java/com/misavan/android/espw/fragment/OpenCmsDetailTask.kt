/*
 * Runnable that opens the common H5 route with a "url" extra, which H5UrlManager builds as the CMS
 * detail page address from the given, possibly null, url.
 */
package com.misavan.android.espw.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.misavan.common_business_lib.tag.H5UrlManager

internal class OpenCmsDetailTask internal constructor(private val url: String?) : Runnable {

    override fun run() {
        ARouter.getInstance().build("/app/common_h5")
            .withString("url", H5UrlManager.getInstance().buildPageUrl(H5UrlManager.H5Page.CMS_DETAIL, url))
            .navigation()
    }
}
