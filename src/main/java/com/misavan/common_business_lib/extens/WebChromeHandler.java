/*
 * Chrome client that sends file chooser requests from both entry points to the same image source
 * dialog. It stores the page's callback on the fragment until onActivityResult or the dialog's
 * cancel answers it, and it logs load progress.
 */
package com.misavan.common_business_lib.extens;

import android.net.Uri;
import android.util.Log;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import java.util.Locale;

class WebChromeHandler extends WebChromeClient {
    WebChromeHandler(WebViewFragment webViewFragment) {
        fragment = webViewFragment;
    }

    final WebViewFragment fragment;

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // Returning true claims the request, so the stored callback is answered later rather than
        // by the web view.
        fragment.filePathCallback = filePathCallback;
        fragment.showImageSourceDialog();
        return true;
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
        fragment.fileCallback = valueCallback;
        fragment.showImageSourceDialog();
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        fragment.webView.setWebViewProgress(newProgress);
        Log.d("WebViewFragment", "progress = " + newProgress);
        if (newProgress == 100) {
            long page_finish_time = System.currentTimeMillis();
            // The elapsed time is measured from the static pageStartTime set in onViewCreated and
            // is in milliseconds; for example, 2350 ms is logged as 2.35 followed by the seconds
            // suffix.
            long page_use_sec = page_finish_time - WebViewFragment.pageStartTime;
            Log.d("WebViewFragment", "progressTime = " + String.format(Locale.CANADA, "%.2f秒", new Object[]{Float.valueOf(((float) page_use_sec) / 1000.0f)}));
        }
    }
}
