/*
 * Tests MainActivity with App, which clears HttpManager's static instance before
 * KKEspwApplication.onCreate so the manager is set up afresh. The local backend starts once per
 * class. Each test logs in through SettingActivityTest.logIn and then builds the main screen. The
 * tests cover switching tabs by fragment tag, a home banner filled from CMS entries added to
 * HomeServices, and, with the debug flag on, reaching the HTTP log from the drawer around the
 * page.
 */
package com.misavan.android.espw.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.android.library.View.banner.BannerView;

import com.android.library.core.request.http.HttpManager;
import com.android.library.tools.domain.base.ApplicationInitializer;
import com.misavan.android.chuck.ChuckIds;
import com.misavan.android.chuck.HttpLogListActivity;
import com.misavan.android.chuck.interceptor.TransactionInterceptor;
import com.misavan.android.espw.KKEspwApplication;
import com.misavan.android.espw.R;
import com.misavan.android.espw.activity.h5.CommonH5Activity;
import com.misavan.android.espw.activity.mine.SettingActivityTest;
import com.misavan.android.espw.fragment.HomeFragment;
import com.misavan.android.espw.fragment.MessageFragment;
import com.misavan.common_business_lib.ResourceIds;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.backend.BackendServer;
import standin.backend.HomeServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main screen in the app's own start: the home tab shows first, and a tap on a tab shows that
 * tab's page and hides the one before.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainActivityTest.App.class)
public class MainActivityTest {

    /** KKEspwApplication, started as in a new process: HttpManager is a process-wide singleton. */
    public static class App extends KKEspwApplication {
        @Override
        public void onCreate() {
            try {
                // Nulls the private static field instance by reflection. If the field is missing,
                // the IllegalStateException makes the app start fail instead of passing silently.
                java.lang.reflect.Field instance = HttpManager.class.getDeclaredField("instance");
                instance.setAccessible(true);
                instance.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            // The clearing happens before super.onCreate, so the application's setup finds no
            // manager left from an earlier start.
            super.onCreate();
        }
    }

    @BeforeClass
    public static void startBackend() {
        BackendServer.start(BackendServer.DEFAULT_PORT);
    }

    @Test
    public void aTabTapSwitchesThePage() throws Exception {
        SettingActivityTest.logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentManager manager = main.getSupportFragmentManager();
        // Tabs are looked up by the tags tab0, tab1 and so on. tab2 does not exist until its item
        // is tapped.
        Fragment home = manager.findFragmentByTag("tab0");
        assertTrue(home instanceof HomeFragment && home.isVisible());
        assertTrue(main.findViewById(R.id.ni_main_navi_item_home).isSelected());
        assertNull(manager.findFragmentByTag("tab2"));

        main.findViewById(R.id.ni_main_navi_item_message).performClick();
        Fragment message = manager.findFragmentByTag("tab2");
        assertTrue(message instanceof MessageFragment && message.isVisible());
        // The previous page is hidden, not removed: the same home fragment object is still in the
        // manager.
        assertTrue(home.isHidden());
        assertTrue(main.findViewById(R.id.ni_main_navi_item_message).isSelected());
        assertFalse(main.findViewById(R.id.ni_main_navi_item_home).isSelected());
    }

    @Test
    public void theHomeBannerShowsTheCmsEntriesAndATapOpensTheLink() throws Exception {
        // Both entries for the index_ads slot are added before login and before the screen loads,
        // so the banner's request returns them.
        HomeServices.addCms("index_ads", "/banner/a.png", "https://example.org/a");
        HomeServices.addCms("index_ads", "/banner/b.png", "https://example.org/b");
        SettingActivityTest.logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BannerView banner = main.findViewById(R.id.vp_banner);
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        SettingActivityTest.waitFor(() -> pager.getAdapter() != null && pager.getChildCount() > 0);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // Two entries give four pages, and the pager starts on item 1. The tap below shows item 1
        // to be the first entry.
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());

        // The page on screen is the child whose left edge equals the pager's scroll offset. Child
        // index says nothing about which page is visible.
        View current = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                current = pager.getChildAt(i);
            }
        }
        current.performClick();
        // The tap starts CommonH5Activity through the application, with the first entry's link
        // under the "url" extra.
        Intent started = shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals(CommonH5Activity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://example.org/a", started.getStringExtra("url"));
    }

    @Test
    public void inADebugBuildTheDrawerReachesTheHttpLogOfTheCallsJustMade() throws Exception {
        // The debug flag is on for this test only; the finally block turns it off so the other
        // tests run as a normal build.
        ApplicationInitializer.debug = true;
        try {
            SettingActivityTest.logIn();
            TransactionInterceptor.transactions.clear();
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Waits until the interceptor has recorded a GO_TO_H5 call, which the main screen
            // makes by itself once shown.
            SettingActivityTest.waitFor(() -> TransactionInterceptor.transactions.stream().anyMatch(t -> "GO_TO_H5".equals(t.service)));

            ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
            DrawerLayout drawer = null;
            // Finds the drawer by type among the decor view's direct children; the last match
            // wins.
            for (int i = 0; i < decor.getChildCount(); i++) {
                if (decor.getChildAt(i) instanceof DrawerLayout) {
                    drawer = (DrawerLayout) decor.getChildAt(i);
                }
            }
            // the page sits in the drawer, beside the debug panel
            assertTrue(drawer.findViewById(R.id.fl_main_content) != null);
            // Opening without animation makes isDrawerOpen true right away.
            drawer.openDrawer(GravityCompat.END, false);
            assertTrue(drawer.isDrawerOpen(GravityCompat.END));
            drawer.findViewById(ResourceIds.tv_http_log).performClick();
            Intent open = shadowOf(main).getNextStartedActivity();
            assertEquals(HttpLogListActivity.class.getName(), open.getComponent().getClassName());

            HttpLogListActivity log = Robolectric.buildActivity(HttpLogListActivity.class, open).setup().get();
            // The log screen names MainActivity, the page it was opened from.
            assertEquals("MainActivity", ((TextView) log.findViewById(ChuckIds.pageNameTv)).getText().toString());
            ((EditText) log.findViewById(ChuckIds.filterEt)).setText("GO_TO_H5");
            RecyclerView rv = log.findViewById(ChuckIds.rv);
            // Filtering for GO_TO_H5 needs a fresh measure and layout before the rows can be
            // counted. Exactly one row should match, showing the service name and status 200.
            rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 720, 1280);
            assertEquals(1, rv.getChildCount());
            assertEquals("service = GO_TO_H5", ((TextView) rv.getChildAt(0).findViewById(ChuckIds.tv_service)).getText().toString());
            assertEquals("200", ((TextView) rv.getChildAt(0).findViewById(ChuckIds.tv_code)).getText().toString());
        } finally {
            ApplicationInitializer.debug = false;
        }
    }
}
