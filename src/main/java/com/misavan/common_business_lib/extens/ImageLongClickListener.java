/*
 * Handles long presses on the web view. When the touched element is one of the accepted hit types,
 * its extra is stored as the fragment's imageUrl, and a valid url starts the storage permission
 * request that leads to the save prompt.
 */
package com.misavan.common_business_lib.extens;

import android.util.Log;
import android.view.View;
import android.webkit.URLUtil;

import com.tencent.smtt.sdk.WebView;

class ImageLongClickListener implements View.OnLongClickListener {
    final WebViewFragment fragment;

    ImageLongClickListener(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onLongClick(View view) {
        WebView.HitTestResult hit = this.fragment.webView.getHitTestResult();
        if (hit == null) {
            return false;
        }
        int type = hit.getType();
        // Only hit types 5 and 8 are handled; returning false for every other type leaves the long
        // press unconsumed.
        if (type != 5 && type != 8) {
            return false;
        }
        this.fragment.imageUrl = hit.getExtra();
        Log.d("WebViewFragment", "mImageUrl = " + this.fragment.imageUrl);
        if (URLUtil.isValidUrl(this.fragment.imageUrl)) {
            this.fragment.requestStoragePermissionForSave();
            return true;
        }
        Log.e("WebViewFragment", "图片url不合法");
        return true;
    }
}
