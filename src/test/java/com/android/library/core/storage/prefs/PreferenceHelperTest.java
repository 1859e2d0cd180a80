package com.android.library.core.storage.prefs;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// Key/value prefs as the app sets them up ("main") and the login writes the last phone number.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PreferenceHelperTest {

    // The helper is a process-wide singleton: each test starts it afresh, as each app start does.
    @Before
    public void forgetEarlierStart() throws Exception {
        java.lang.reflect.Field instance = PreferenceHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void valuesLandInTheFileNamedAtInitAndNullIsStoredEmpty() {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceHelper.init(app, "main");

        PreferenceHelper.getInstance().putString("lastMobileNum", "13812345678").putString("nick", null);

        assertEquals("13812345678", app.getSharedPreferences("main", Context.MODE_PRIVATE).getString("lastMobileNum", null));
        assertEquals("", PreferenceHelper.getInstance().getString("nick", "unset"));
        assertEquals(7, PreferenceHelper.getInstance().getInt("missing", 7));
    }
}
