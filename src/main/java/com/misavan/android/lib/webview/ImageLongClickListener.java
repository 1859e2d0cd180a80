/*
 * Handles long presses on the fragment's web view. When the hit point is an image, it stores the
 * image URL on the fragment, and if that URL is well formed it starts the write-storage permission
 * request.
 */
package com.misavan.android.lib.webview;

import android.util.Log;
import android.view.View;
import android.webkit.URLUtil;

import com.tencent.smtt.sdk.WebView;

class ImageLongClickListener implements View.OnLongClickListener {
    private final X5WebViewFragment fragment;

    ImageLongClickListener(X5WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onLongClick(View view) {
        WebView.HitTestResult result = fragment.webView.getHitTestResult();
        if (result == null) return false;
        int type = result.getType();
        // Both plain images and images wrapped in links count. Any other hit, like a null result,
        // returns false so the view's default long-press handling still runs.
        boolean isImageType = type == WebView.HitTestResult.IMAGE_TYPE ||
                type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE;

        if (isImageType) {
            fragment.imageUrl = result.getExtra();
            Log.d("X5WebViewFragment", "mImageUrl = " + fragment.imageUrl);
            if (URLUtil.isValidUrl(fragment.imageUrl)) {
                // 申请保存权限
                fragment.requestSavePermission();
            } else {
                Log.e("X5WebViewFragment", "图片url不合法");
            }
            // 消费 longClick 事件
            return true;
        }

        return false;
    }
}
