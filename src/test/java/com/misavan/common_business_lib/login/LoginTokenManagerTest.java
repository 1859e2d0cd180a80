/*
 * Runs one scenario against the singleton token manager under Robolectric: only a value written by
 * saveToken comes back from loadToken, and after clearToken a reload yields the empty string
 * rather than whatever was set in memory.
 */
package com.misavan.common_business_lib.login;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// The login token: setToken is memory only, saveToken persists it, clearToken drops both.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginTokenManagerTest {

    @Test
    public void onlySavedTokenSurvivesReloadAndClearRemovesIt() {
        LoginTokenManager.init(RuntimeEnvironment.getApplication());
        LoginTokenManager manager = LoginTokenManager.getInstance();

        manager.setToken("token-1");
        manager.saveToken();
        manager.setToken("token-2");
        // loadToken replaces the unsaved token-2 with the stored token-1.
        manager.loadToken();
        assertEquals("token-1", manager.getToken());

        manager.clearToken();
        manager.setToken("token-3");
        manager.loadToken();
        assertEquals("", manager.getToken());
    }
}
