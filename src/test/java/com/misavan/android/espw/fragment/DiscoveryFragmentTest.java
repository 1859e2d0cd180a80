/*
 * Hosts a DiscoveryFragment in a minimal activity under Robolectric and checks both directions of
 * its web page: which URL the fragment loads, and what the page's JavaScript bridge does when an
 * article is clicked. openTheTab first seeds the login singleton and the H5 URL map, because the
 * fragment reads them while the activity is being created. Only then is the host built. The shadow
 * of the web view underneath is kept in page so the test can read what was loaded and reach the
 * registered bridge object.
 */
package com.misavan.android.espw.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.widget.FrameLayout;

import app.config.LoginInfoHelper;

import com.android.library.View.Activity.BaseActivity;
import com.android.library.View.Activity.LoginRedirectTest;
import com.google.gson.Gson;
import com.misavan.android.espw.R;
import com.misavan.android.espw.activity.h5.CommonH5Activity;
import com.misavan.android.lib.webview.view.X5WebView;
import com.misavan.common_business_lib.model.H5MapBean;
import com.misavan.common_business_lib.tag.H5UrlManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The discovery tab: the configured discovery page loads in the tab's web view, and an article
 * the page reports through control.onInformationClick(url) opens as a CMS detail page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginRedirectTest.App.class)
public class DiscoveryFragmentTest {

    /** A screen holding the tab, as the main screen holds it. */
    public static class Host extends BaseActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout content = new FrameLayout(this);
            // The fragment is added into R.id.fl_content, so the container must carry that id
            // before the transaction runs. commitNow makes the fragment's view exist by the time
            // setup() returns.
            content.setId(R.id.fl_content);
            setContentView(content);
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, new DiscoveryFragment()).commitNow();
        }
    }

    private ShadowWebView page;

    @Before
    public void openTheTab() {
        LoginInfoHelper login = LoginInfoHelper.getInstance();
        login.setUserId("1001");
        login.setUserLoginKey("lk");
        login.setUserSignKey("sk");
        // The test later checks the path and query of both the loaded page and the opened article,
        // so these two entries fix the paths the assertions expect. The user id 1001 set above is
        // what shows up as the authedUserId parameter.
        H5UrlManager.getInstance().setH5Map(new Gson().fromJson("{\"properties\":{"
                + "\"DISCOVER\":\"http://127.0.0.1:18080/h5/discover?\","
                + "\"CMS_DETAIL\":\"http://127.0.0.1:18080/h5/cms?\"}}", H5MapBean.class));
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        FrameLayout web = host.findViewById(R.id.fl_web_content);
        // The first child of fl_web_content is the X5WebView wrapper, and getView() returns the
        // platform WebView inside it. The cast to android.webkit.WebView is what lets shadowOf
        // return the ShadowWebView that records loads and JavaScript interfaces.
        page = shadowOf((android.webkit.WebView) ((X5WebView) web.getChildAt(0)).getView());
    }

    @Test
    public void theDiscoveryPageLoadsAndAnArticleOpens() {
        Uri loaded = Uri.parse(page.getLastLoadedUrl());
        assertEquals("/h5/discover", loaded.getPath());
        assertEquals("1001", loaded.getQueryParameter("authedUserId"));

        ((DiscoveryJsBridge) page.getJavascriptInterface("control")).onInformationClick("&id=42");
        // The bridge is called directly on the test thread, so the main looper is idled to run
        // anything it posted before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(CommonH5Activity.class.getName(), opened.getComponent().getClassName());
        // The article address travels as the 'url' extra. Passing '&id=42' must yield a URL on the
        // CMS_DETAIL path whose query has id=42.
        Uri article = Uri.parse(opened.getStringExtra("url"));
        assertEquals("/h5/cms", article.getPath());
        assertEquals("42", article.getQueryParameter("id"));
    }
}
