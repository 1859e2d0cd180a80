/*
 * Hosts a web-based deposit page. start opens it for a result, passing the URL in the depositUrl
 * extra, and onCreate loads that URL in a WebView with JavaScript enabled. WapWebViewClient
 * watches navigation for a charge-success URL. That success path and the back listener both go
 * through finishPay, which returns RESULT_OK so the caller can complete the deposit. Page script
 * can reach showHtmlContent through the MyApp bridge.
 */
package com.common.lib.pay.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.android.library.View.Activity.BaseActivity;
import com.android.library.ui.titlebar.TitleBarBuilder;

import app.res.LayoutIds;
import app.res.ViewIds;

public class MyWapPayActivity extends BaseActivity {
  static final String TAG = "MyWapPayActivity";

  /**
   * Request code that PayTestActivity.onActivityResult matches to recognise this screen's result.
   */
  public static int REQUEST_CODE = 100;

  private WebView webView;

  View.OnClickListener backClickListener = new BackClickListener(this);

  /**
   * Created during field initialisation, so the handler binds to the looper of the thread that
   * constructs the activity.
   */
  Handler mHandler = new ChargeResultHandler(this);

  /**
   * The charge-success handler and the back listener both end here, so finishing through either
   * path reports RESULT_OK.
   */
  final void finishPay() {
    setResult(RESULT_OK);
    finish();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    setContentView(LayoutIds.activity_wap_pay);
    TitleBarBuilder builder = new TitleBarBuilder("手机充值");
    builder.setBackVisible(true);
    builder.apply(iTitleBar);

    webView = (WebView) findViewById(ViewIds.webView);
    String depositUrl = getIntent().getStringExtra("depositUrl");
    WebSettings webSettings = webView.getSettings();
    webSettings.setJavaScriptEnabled(true);

    webView.setWebViewClient(new WapWebViewClient(this));
    // Registers this activity under the name MyApp, so page script can call its
    // @JavascriptInterface methods, here showHtmlContent.
    webView.addJavascriptInterface(this, "MyApp");
    webView.loadUrl(depositUrl);
  }

  @Override protected void onDestroy() {
    // Stops loading and frees the WebView before super.onDestroy; the field is nulled afterwards
    // so the destroyed view is not reused.
    webView.stopLoading();
    webView.removeAllViews();
    webView.clearCache(true);
    webView.destroy();
    webView = null;
    super.onDestroy();
  }

  @JavascriptInterface public void showHtmlContent(String content) {
    Log.e("====>html=", content);
  }

  public static void start(Activity context, String depositUrl) {
    Intent intent = new Intent();
    intent.putExtra("depositUrl", depositUrl);
    intent.setClass(context, MyWapPayActivity.class);
    context.startActivityForResult(intent, REQUEST_CODE);
  }
}
