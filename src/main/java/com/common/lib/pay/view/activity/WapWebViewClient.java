/*
 * Watches the WebView's navigation for a charge-success URL. When it finds one, it shows a success
 * toast and tells the activity's handler to finish the payment.
 */
package com.common.lib.pay.view.activity;

import android.graphics.Bitmap;
import android.os.Message;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.android.library.util.common.Logger;
import com.android.library.ui.toast.Toaster;

class WapWebViewClient extends WebViewClient {
    final MyWapPayActivity activity;

    private boolean chargeSucceeded;

    WapWebViewClient(MyWapPayActivity activity) {
      this.activity = activity;
    }

    private void notifyChargeSuccess(String url) {
      // Calls handleMessage directly instead of sending the message, so finishPay runs
      // synchronously on the current thread.
      Message msg = activity.mHandler.obtainMessage(1, null);
      activity.mHandler.handleMessage(msg);
    }

    @Override public void onPageStarted(WebView view, String url, Bitmap favicon) {
      Logger.debug(MyWapPayActivity.TAG, "onPageStarted : " + url);
    }

    @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
      Logger.debug(MyWapPayActivity.TAG, "shouldOverrideUrlLoading : " + url);
      // Matches both the camel-case and lower-case spelling anywhere in the URL; returning true
      // stops the WebView from loading that URL.
      if (url.contains("chargeSuccess") || url.contains("chargesuccess")) {
        Toaster.showOrUpdate("充值成功");
        chargeSucceeded = true;
        notifyChargeSuccess(url);
        return true;
      }
      return false;
    }

    @Override public void onPageFinished(WebView view, String url) {
    }
  }
