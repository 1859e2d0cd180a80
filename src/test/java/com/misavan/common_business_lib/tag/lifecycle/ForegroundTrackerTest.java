package com.misavan.common_business_lib.tag.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.misavan.android.lib.lib_mim_rong.rong.SealAppContext;
import com.misavan.common_business_lib.login.LoginTokenManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient.ConnectionStatusListener.ConnectionStatus;
import standin.rong.RongHub;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A screen coming to the front reconnects the IM of the logged-in user when the connection was
 * lost (here: the app was started anew), and only with a stored token.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ForegroundTrackerTest {

    @Test
    public void aResumedScreenReconnectsTheImWithTheStoredToken() {
        Application app = RuntimeEnvironment.getApplication();
        RongHub.registerToken("tok-fg", "u9", "玩家9", null);
        RongIM.init(app);
        RongIM.connect("tok-fg", null);
        shadowOf(Looper.getMainLooper()).idle();
        RongIM.init(app); // a new start: the user is known, the connection is not
        SealAppContext.init(app, null);
        LoginTokenManager.init(app);
        // the token a new process holds is the stored one (none here), not one an earlier test kept
        LoginTokenManager.getInstance().loadToken();
        ForegroundTracker.getInstance().register(app);

        Robolectric.buildActivity(Activity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ConnectionStatus.DISCONNECTED, RongIM.getInstance().getCurrentConnectionStatus());

        LoginTokenManager.getInstance().setToken("tok-fg");
        Robolectric.buildActivity(Activity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ConnectionStatus.CONNECTED, RongIM.getInstance().getCurrentConnectionStatus());
        assertEquals("u9", RongIM.getInstance().getCurrentUserId());
    }
}
