/*
 * Opens the generic H5 screen and looks inside its web view. open navigates the "/app/common_h5"
 * route with a url, takes the intent recorded on the application's shadow and builds the activity
 * from it. page takes the X5WebView from fl_content and returns the Robolectric shadow of the
 * platform WebView it wraps, which records the URLs loaded and the JavaScript interfaces added.
 */
package com.misavan.android.espw.activity.h5;

import android.app.Application;
import android.content.Intent;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.library.View.Activity.LoginRedirectTest;
import com.misavan.android.espw.R;
import com.misavan.android.lib.webview.view.X5WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The generic H5 page: opened through its route with a url, it loads the page in the app's web
 * view, and the page's control.toClose() closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginRedirectTest.App.class)
public class CommonH5ActivityTest {

    private static CommonH5Activity open(String url) {
        Application app = RuntimeEnvironment.getApplication();
        // Navigation runs from the application context, so the started intent is recorded on the
        // application's shadow and not on an activity's.
        ARouter.getInstance().build("/app/common_h5").withString("url", url).navigation();
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(CommonH5Activity.class, intent).setup().get();
    }

    private static ShadowWebView page(CommonH5Activity activity) {
        // This expects the web view to be fl_content's first child; getView gives the platform
        // WebView that Robolectric can shadow.
        X5WebView webView = (X5WebView) ((FrameLayout) activity.findViewById(R.id.fl_content)).getChildAt(0);
        return shadowOf((android.webkit.WebView) webView.getView());
    }

    @Test
    public void thePageLoadsAndClosesTheScreen() {
        CommonH5Activity activity = open("http://127.0.0.1:18080/rank.html");
        ShadowWebView page = page(activity);
        assertEquals("http://127.0.0.1:18080/rank.html", page.getLastLoadedUrl());

        ((CommonH5Bridge) page.getJavascriptInterface("control")).toClose();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutAUrlAnEmptyPageLoads() {
        // An explicit intent with no "url" extra at all.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonH5Activity.class);
        CommonH5Activity activity = Robolectric.buildActivity(CommonH5Activity.class, intent).setup().get();
        // With no url, the screen still loads, using an empty string as the URL.
        assertEquals("", page(activity).getLastLoadedUrl());
    }
}
