package com.misavan.android.espw.activity.recruitinghall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.android.lib_livedatabus.LiveDataBus;
import com.android.library.request.EncryptedRequest;
import com.misavan.android.espw.R;
import com.misavan.android.espw.activity.MainActivity;
import com.misavan.android.espw.activity.MainActivityTest;
import com.misavan.android.espw.activity.mine.SettingActivityTest;
import com.misavan.android.espw.api.ServiceApi;
import com.misavan.android.espw.dialog.floatwindow.RecruitHallFloatWindow;
import com.misavan.common_business_lib.ui.view.floatwindow.FloatWindowManager;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.chatroom.ChatRoomManager;
import app.im.ImJobsTest;
import app.rtc.RtcClient;
import standin.backend.AppServices;
import standin.backend.BackendServer;
import standin.backend.ImServices;

/**
 * Leaving the recruiting hall without ending it leaves a float window over the app's pages; a tap
 * on it leads back into the hall.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HallFloatWindowTest.App.class)
public class HallFloatWindowTest {

    /**
     * KKEspwApplication as in a new process: the float windows follow no page yet (an earlier
     * test's application would be followed) and the bus carries no hall signal.
     */
    public static class App extends MainActivityTest.App {
        @Override
        public void onCreate() {
            try {
                Field watching = FloatWindowManager.class.getDeclaredField("watching");
                watching.setAccessible(true);
                watching.set(null, false);
                Field windows = FloatWindowManager.class.getDeclaredField("windows");
                windows.setAccessible(true);
                ((Map<?, ?>) windows.get(null)).clear();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            clearHallSignal();
            super.onCreate();
        }
    }

    /**
     * A new value on the bus for the hall signal: main screens other tests left open keep the old
     * one (so they do not answer this test's signal), and later tests' screens find no stale one.
     */
    private static void clearHallSignal() {
        try {
            Field bus = LiveDataBus.class.getDeclaredField("bus");
            bus.setAccessible(true);
            ((Map<?, ?>) bus.get(LiveDataBus.get())).remove("SHOW_HALL_WINDOW");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @BeforeClass
    public static void startBackend() {
        BackendServer.start(BackendServer.DEFAULT_PORT);
    }

    private final List<ActivityController<?>> screens = new ArrayList<>();

    /** The screens' timers and listeners stop with them. */
    @After
    public void closeScreens() {
        clearHallSignal();
        for (ActivityController<?> screen : screens) {
            if (!screen.get().isDestroyed()) {
                screen.pause().stop().destroy();
            }
        }
    }

    private static Intent nextStarted() throws InterruptedException {
        Intent[] next = new Intent[1];
        SettingActivityTest.waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void theHallLeftFromHomeIsEnteredAgainFromItsFloatWindow() throws Exception {
        // as in a new process: no voice room left joined by an earlier test's hall
        RtcClient rtc = RtcClient.getInstance();
        if (rtc.isInRoom()) {
            rtc.leave(rtc.currentRoomId(), null);
        }
        // a host presides over a live hall
        String host = SettingActivityTest.logIn();
        long hall = AppServices.openChannel(host, "招募大厅");
        EncryptedRequest preside = new EncryptedRequest(ServiceApi.ANCHOR_PRESIDE_LIVE, true);
        preside.addParam("channelId", hall);
        SettingActivityTest.send(preside);

        String me = ImJobsTest.logInAndConnect();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA);
        ActivityController<MainActivity> mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
        screens.add(mainScreen);
        MainActivity main = mainScreen.get();
        TextView online = main.findViewById(R.id.tv_home_online_count);
        SettingActivityTest.waitFor(() -> online.getText().toString().endsWith("人在线"));

        // the Home tab's hall entry opens the hall, which the user joins
        main.findViewById(R.id.roundiv_recruit).performClick();
        Intent toHall = nextStarted();
        assertEquals(RecruitingHallActivity.class.getName(), toHall.getComponent().getClassName());
        String roomId = String.valueOf(toHall.getLongExtra("roomId", 0));
        mainScreen.pause();
        ActivityController<RecruitingHallActivity> hallScreen = Robolectric.buildActivity(RecruitingHallActivity.class, toHall).setup();
        screens.add(hallScreen);
        mainScreen.stop();
        View hostName = hallScreen.get().findViewById(R.id.tv_host_name);
        SettingActivityTest.waitFor(() -> hostName.isSelected() && ChatRoomManager.getInstance().getMicRole() != null
                && ImServices.channelMembers(roomId).contains(me));
        assertTrue(ImServices.channelMembers(roomId).contains(me));
        String hallName = ((TextView) hallScreen.get().findViewById(R.id.tv_title)).getText().toString();
        String presiding = ((TextView) hostName).getText().toString();

        // back leaves the hall's page but not the hall: Home shows the hall's float window
        hallScreen.get().onBackPressed();
        assertTrue(hallScreen.get().isFinishing());
        hallScreen.pause();
        mainScreen.restart().resume();
        hallScreen.stop().destroy();
        SettingActivityTest.waitFor(() -> FloatWindowManager.find("hall_window") != null
                && FloatWindowManager.find("hall_window").isShowing());
        RecruitHallFloatWindow window = null;
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(main.getWindowManager())).getViews()) {
            if (view instanceof RecruitHallFloatWindow) {
                window = (RecruitHallFloatWindow) view;
            }
        }
        assertEquals(hallName, ((TextView) window.findViewById(R.id.tv_window_title)).getText().toString());
        assertEquals("主持人:" + presiding, ((TextView) window.findViewById(R.id.tv_window_host)).getText().toString());

        window.performClick();
        Intent back = nextStarted();
        assertEquals(RecruitingHallActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(roomId, String.valueOf(back.getLongExtra("roomId", 0)));
    }
}
