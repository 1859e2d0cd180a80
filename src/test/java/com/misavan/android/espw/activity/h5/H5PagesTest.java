/*
 * Checks the H5 pages on a fresh install against the page map the server serves. The test clears
 * H5UrlManager's singleton through reflection, creates a role account and reads the expected map
 * directly from GO_TO_H5. It then logs in on CommonLoginActivity, follows the intent to
 * MainActivity and waits until the manager holds a MISSION url. The mission screen and the
 * Discovery tab must each load their page with the user's signed query appended, and each loaded
 * URL is fetched over HTTP to confirm that the server serves the right page.
 */
package com.misavan.android.espw.activity.h5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;

import com.android.library.request.EncryptedRequest;
import com.misavan.android.espw.AppStartTest;
import com.misavan.android.espw.R;
import com.misavan.android.espw.activity.MainActivity;
import com.misavan.android.espw.activity.MainActivityTest;
import com.misavan.android.espw.activity.mine.SettingActivityTest;
import com.misavan.android.espw.api.ServiceApi;
import com.misavan.android.lib.webview.view.X5WebView;
import com.misavan.common_business_lib.login.CommonLoginActivity;
import com.misavan.common_business_lib.tag.H5UrlManager;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import app.config.LoginInfoHelper;
import standin.backend.BackendServer;

/**
 * The H5 pages on a fresh install: the main screen fetches the page map, and the daily mission
 * (Mine tab) and the Discovery tab load their pages from it, signed for the logged-in user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainActivityTest.App.class)
public class H5PagesTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start(BackendServer.DEFAULT_PORT);
    }

    /**
     * The lambda stores each polled intent in the one-slot array, so the first non-null intent is
     * the one returned.
     */
    private static Intent nextStarted(Activity from) throws InterruptedException {
        Intent[] next = new Intent[1];
        SettingActivityTest.waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The URL a web view (the last child of the frame) was asked to load. */
    private static String loadedIn(FrameLayout frame) {
        // The last child is taken, so any views added to the frame before the web view are
        // skipped.
        X5WebView web = (X5WebView) frame.getChildAt(frame.getChildCount() - 1);
        return shadowOf((android.webkit.WebView) web.getView()).getLastLoadedUrl();
    }

    /** The configured page with the user's id, login key and their sign after its "?". */
    private static String signed(String page) {
        // The expected URL is built from the same LoginInfoHelper session the app uses, so this
        // only gives the right answer after login.
        LoginInfoHelper login = LoginInfoHelper.getInstance();
        Map<String, String> fields = new HashMap<>();
        fields.put("authedUserId", login.getUserId());
        fields.put("loginKey", login.getLoginKey());
        // The query is appended straight after the page, with a trailing "&", so a configured page
        // "P?" becomes "P?authedUserId=…&loginKey=…&sign=…&"; the sign covers only authedUserId
        // and loginKey and uses the sign key.
        return page + "authedUserId=" + login.getUserId() + "&loginKey=" + login.getLoginKey()
                + "&sign=" + BackendServer.sign(login.getSignKey(), fields) + "&";
    }

    private static String fetch(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // A non-200 answer fails here, before the body is read.
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void theMissionAndDiscoveryPagesLoadFromTheFetchedMap() throws Exception {
        // a fresh install: no page map yet
        Field instance = H5UrlManager.class.getDeclaredField("instance");
        // The static field is private, so it has to be made accessible before it can be cleared.
        instance.setAccessible(true);
        // Setting the static field to null means the next getInstance builds a new manager with no
        // page map.
        instance.set(null, null);
        // Before any fetch, asking for a page gives an empty string.
        assertEquals("", H5UrlManager.getInstance().getPageUrl(H5UrlManager.H5Page.MISSION));
        // A suffix of up to six digits from nanoTime keeps the role name different between runs.
        String name = AppStartTest.accountWithRole("role" + System.nanoTime() % 1000000);
        // The map arrives under "properties", keyed by page name, such as MISSION and DISCOVER.
        JSONObject pages = SettingActivityTest.send(new EncryptedRequest(ServiceApi.GO_TO_H5, true)).getJSONObject("properties");

        // log in on the login screen: the main screen opens and fetches the map
        Activity login = Robolectric.buildActivity(CommonLoginActivity.class).setup().get();
        AppStartTest.logInOn(login, name);
        // Logging in starts the next screen asynchronously, so the intent is polled for.
        Intent toMain = nextStarted(login);
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        // The map is fetched by the main screen after setup, so the test waits for MISSION to
        // become non-empty.
        SettingActivityTest.waitFor(() -> !H5UrlManager.getInstance().getPageUrl(H5UrlManager.H5Page.MISSION).isEmpty());

        // Mine tab → 我的任务: the daily mission page
        main.findViewById(R.id.ni_main_navi_item_mine).performClick();
        main.findViewById(R.id.ll_my_task).performClick();
        Intent toMission = nextStarted(main);
        assertEquals(DailyMissionActivity.class.getName(), toMission.getComponent().getClassName());
        DailyMissionActivity mission = Robolectric.buildActivity(DailyMissionActivity.class, toMission).setup().get();
        // The mission screen's web view sits in its fl_content frame.
        String missionUrl = loadedIn(mission.findViewById(R.id.fl_content));
        assertEquals(signed(pages.getString("MISSION")), missionUrl);
        // The backend serves each page with a title that names it, which tells MISSION apart from
        // DISCOVER.
        assertTrue(fetch(missionUrl).contains("<title>MISSION</title>"));

        // the Discovery tab: its page
        main.findViewById(R.id.ni_main_navi_item_discovery).performClick();
        // The Discovery tab's web view lives inside the main screen, in fl_web_content, so no new
        // activity is started.
        String discoverUrl = loadedIn(main.findViewById(R.id.fl_web_content));
        assertEquals(signed(pages.getString("DISCOVER")), discoverUrl);
        assertTrue(fetch(discoverUrl).contains("<title>DISCOVER</title>"));
    }
}
