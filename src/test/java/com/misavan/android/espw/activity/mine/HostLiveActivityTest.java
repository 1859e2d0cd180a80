package com.misavan.android.espw.activity.mine;

import com.android.library.View.Activity.LoginRedirectTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.backend.BackendServer;

import static org.junit.Assert.assertEquals;

/**
 * Hosting a live hall: the screen asks for the channel the user hosts and, without one, says so.
 * (With a channel it opens the recruiting hall: RecruitingHallActivityTest.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginRedirectTest.App.class)
public class HostLiveActivityTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start(BackendServer.DEFAULT_PORT);
    }

    @Test
    public void aUserWithoutAChannelIsToldSo() throws Exception {
        SettingActivityTest.logIn();
        Robolectric.setupActivity(HostLiveActivity.class);
        SettingActivityTest.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("暂无可主持的直播间", ShadowToast.getTextOfLatestToast());
    }
}
