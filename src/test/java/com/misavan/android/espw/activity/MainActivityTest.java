package com.misavan.android.espw.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.android.library.core.request.http.HttpManager;
import com.misavan.android.espw.KKEspwApplication;
import com.misavan.android.espw.R;
import com.misavan.android.espw.activity.mine.SettingActivityTest;
import com.misavan.android.espw.fragment.HomeFragment;
import com.misavan.android.espw.fragment.MessageFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.backend.BackendServer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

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
                java.lang.reflect.Field instance = HttpManager.class.getDeclaredField("instance");
                instance.setAccessible(true);
                instance.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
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
        Fragment home = manager.findFragmentByTag("tab0");
        assertTrue(home instanceof HomeFragment && home.isVisible());
        assertTrue(main.findViewById(R.id.ni_main_navi_item_home).isSelected());
        assertNull(manager.findFragmentByTag("tab2"));

        main.findViewById(R.id.ni_main_navi_item_message).performClick();
        Fragment message = manager.findFragmentByTag("tab2");
        assertTrue(message instanceof MessageFragment && message.isVisible());
        assertTrue(home.isHidden());
        assertTrue(main.findViewById(R.id.ni_main_navi_item_message).isSelected());
        assertFalse(main.findViewById(R.id.ni_main_navi_item_home).isSelected());
    }
}
