package com.misavan.android.espw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import com.misavan.android.espw.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.misavan.android.espw.activity.mine.SettingActivityTest;
import standin.backend.BackendServer;

/** The app's own start: the manifest's application, then the launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start(BackendServer.DEFAULT_PORT);
    }

    @Test
    public void theAppStartsAndTheLauncherComesUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof KKEspwApplication);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("LAUNCH " + launch);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        for (int i = 0; i < 200; i++) { shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(10); }
        System.out.println("DIALOG " + ShadowDialog.getLatestDialog() + " TOAST " + ShadowToast.getTextOfLatestToast()
            + " finishing " + main.isFinishing() + " next " + shadowOf(app).getNextStartedActivity() + " / " + shadowOf(main).getNextStartedActivity());
        System.out.println("SERVICE " + shadowOf(app).getNextStartedService());
    }
}
