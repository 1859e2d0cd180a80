/*
 * Drives UpgradeManager against Bugly's Beta. Each test first sets what Beta offers, then starts
 * the manager and lets the main looper run for a second. It then checks which screen was started
 * or which toast was shown. tearDown clears both static settings, so one test's offer or toast
 * flag cannot leak into the next.
 */
package com.android.bughdupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

// A plain Application: the test starts the upgrade module itself, as the app's start does.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UpgradeJobTest {

    @After
    public void tearDown() {
        // Drop the offered upgrade, so the next test starts with none.
        Beta.offerUpgrade(null);
        // The no-version toast is opt-in, so it is reset to off.
        UpgradeManager.showNoVersionToast = false;
    }

    private Application startUpgradeCheck() {
        Application app = RuntimeEnvironment.getApplication();
        // The manager is started as the app's start would do it; the check needs no running
        // screen.
        UpgradeManager.init(app, 0, "appId", null);
        // Runs main-looper work due within one second, so a check that init posts with a delay has
        // finished before the assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return app;
    }

    @Test
    public void offeredUpgradeShowsPromptAndStartsDownload() {
        UpgradeInfo info = new UpgradeInfo();
        info.title = "新版本";
        info.versionName = "2.0.0";
        info.newFeature = "修复问题";
        Beta.offerUpgrade(info);

        // The prompt is started from the application, so it is the application's shadow that
        // records the intent.
        Intent started = shadowOf(startUpgradeCheck()).getNextStartedActivity();
        assertEquals(UpgradeActivity.class.getName(), started.getComponent().getClassName());
        // Building the screen from the started intent gives it what the manager put into that
        // intent.
        UpgradeActivity activity = Robolectric.buildActivity(UpgradeActivity.class, started).setup().get();
        // Labels carry a fixed prefix before the offered value.
        assertEquals("标题：新版本", ((TextView) activity.findViewById(IdRes.title)).getText().toString());
        assertEquals("版本：2.0.0", ((TextView) activity.findViewById(IdRes.version)).getText().toString());

        // Tapping start begins the download: the button switches to pause, a toast confirms, and
        // the screen closes.
        activity.findViewById(IdRes.start).performClick();
        assertEquals("暂停", ((TextView) activity.findViewById(IdRes.start)).getText().toString());
        assertEquals("开始下载", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noNewVersionOnlyToastsWhenAsked() {
        // The flag must be set before init, since the check runs during startUpgradeCheck.
        UpgradeManager.showNoVersionToast = true;
        Application app = startUpgradeCheck();
        // With no offer set, no prompt screen is started.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("当前已是最新版本,赞一个", ShadowToast.getTextOfLatestToast());
    }
}
