/*
 * Chrome client for the fragment's web view. It forwards load progress to the X5WebView and logs
 * the elapsed time at 100. Both file chooser entry points store the page's callback on the
 * fragment, then show the image source dialog.
 */
package com.misavan.android.lib.webview;

import android.net.Uri;
import android.util.Log;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import java.util.Locale;

class ProgressChromeClient extends WebChromeClient {

    private final X5WebViewFragment fragment;

    ProgressChromeClient(X5WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        fragment.webView.setWebViewProgress(newProgress);
        Log.d("X5WebViewFragment", "progress = " + newProgress);

        if (newProgress == 100) {
            // Elapsed time since the static startTime set in onViewCreated. For 2350 ms, 2350 /
            // 1000f gives 2.35 and the log reads 2.35秒.
            long progressTime = System.currentTimeMillis() - X5WebViewFragment.startTime;
            Log.d("X5WebViewFragment", "progressTime = " + String.format(Locale.CANADA, "%.2f秒", progressTime / 1000f));
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        fragment.filePathCallback = filePathCallback;
        fragment.showSelectImageDialog();
        // Returning true claims the request. filePathCallback is answered later, either by
        // onActivityResult or by the dialog's cancel handler.
        return true;
    }

    /**
     * 文件选择回调
     */
    @Override
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        // 修改当前文件选择回调接口
        fragment.uploadMessage = uploadMsg;
        fragment.showSelectImageDialog();
    }
}
