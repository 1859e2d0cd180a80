package com.misavan.android.espw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.TextView;

import com.android.library.core.request.http.HttpManager;
import com.android.library.request.EncryptedRequest;
import com.android.library.tools.Utils.httpLoop.LoopService;
import com.android.library.tools.domain.base.ApplicationInitializer;
import com.misavan.android.espw.activity.MainActivity;
import com.misavan.android.espw.activity.mine.SettingActivityTest;
import com.misavan.android.espw.fragment.HomeFragment;
import com.misavan.common_business_lib.login.CommonLoginActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.config.LoginInfoHelper;
import app.config.ResourceIds;
import app.config.UserApi;
import app.net.request.RequestManager;
import app.res5.IdResources;
import standin.backend.BackendServer;

/**
 * The app as it starts: the manifest's KKEspwApplication runs its onCreate against the stand-in
 * backend, the launcher activity comes up, sends nobody's requests to the login screen, and after a
 * login there shows the home tab.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Before the app starts: HttpManager and RequestManager are process-wide and an app start adds
     * its sign interceptor and listeners to them, so they begin empty as in a new process.
     */
    @BeforeClass
    public static void newProcess() throws ReflectiveOperationException {
        for (Class<?> singleton : new Class<?>[]{HttpManager.class, RequestManager.class}) {
            Field instance = singleton.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        BackendServer.start(BackendServer.DEFAULT_PORT);
    }

    private final List<ActivityController<?>> screens = new ArrayList<>();

    private <T extends Activity> ActivityController<T> started(ActivityController<T> screen) {
        screens.add(screen);
        return screen.setup();
    }

    /** The screens' timers and listeners stop with them. */
    @After
    public void closeScreens() {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void theLauncherSendsToLoginThenShowsHome() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        assertTrue(application instanceof KKEspwApplication);
        assertEquals("http://127.0.0.1:18080", ApplicationInitializer.getInstance().getDomain());
        assertEquals(LoopService.class.getName(), shadowOf(application).getNextStartedService().getComponent().getClassName());
        String name = accountWithRole("role" + System.nanoTime() % 1000000);

        // the launcher: nobody is logged in, so its calls are refused and the app leads to the login screen
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        MainActivity main = started(Robolectric.buildActivity(MainActivity.class, launch)).get();
        SettingActivityTest.waitFor(() -> isErrorDialog(ShadowDialog.getLatestDialog()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("用户未登录", ((TextView) dialog.findViewById(IdResources.messageTv)).getText().toString());
        dialog.findViewById(IdResources.okBtn).performClick();
        shadowOf(main.getMainLooper()).idle();
        assertTrue(main.isFinishing());
        Intent toLogin = shadowOf(application).getNextStartedActivity();
        assertEquals(CommonLoginActivity.class.getName(), toLogin.getComponent().getClassName());

        long refusals = errorDialogs();

        // log in with account and password: the one role logs in and the main screen opens on its home tab
        Activity login = started(Robolectric.buildActivity(CommonLoginActivity.class, toLogin)).get();
        logInOn(login, name);
        Intent[] next = new Intent[1];
        SettingActivityTest.waitFor(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        MainActivity home = started(Robolectric.buildActivity(MainActivity.class, next[0])).get();
        Fragment tab = home.getSupportFragmentManager().findFragmentByTag("tab0");
        assertTrue(tab instanceof HomeFragment && tab.isVisible());
        assertTrue(home.findViewById(R.id.ni_main_navi_item_home).isSelected());
        for (int i = 0; i < 50; i++) {
            shadowOf(home.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // logged in, the home tab's calls are answered: no second login dialog
        assertEquals(refusals, errorDialogs());
        assertFalse(home.isFinishing());
    }

    /** An account with a password and one role of the given name, not logged in; returns the account's name. */
    public static String accountWithRole(String roleName) throws Exception {
        String name = "start" + System.nanoTime() % 1000000;
        EncryptedRequest register = new EncryptedRequest(UserApi.QUICK_REGISTER, false, 1);
        register.addParam("loginName", name);
        register.addParam("password", "secret1");
        JSONObject oneAuth = SettingActivityTest.send(register).getJSONObject("oneAuthPlatformLogin");
        LoginInfoHelper helper = LoginInfoHelper.getInstance();
        helper.setOneAuthId(oneAuth.getString("oneAuthId"));
        helper.setOneAuthLoginKey(oneAuth.getString("loginKey"));
        helper.setOneAuthSignKey(oneAuth.getString("signKey"));
        EncryptedRequest role = new EncryptedRequest(UserApi.USER_CREATE, true, 1);
        role.addParam("userName", roleName);
        role.addParam("sex", "M");
        role.addParam("setDefault", true);
        assertTrue(SettingActivityTest.send(role).has("createUserId"));
        helper.clear();
        return name;
    }

    /** Logs the account of accountWithRole in on the login screen. */
    public static void logInOn(Activity login, String name) {
        ((EditText) login.findViewById(ResourceIds.et_login_mobile)).setText(name);
        ((EditText) login.findViewById(ResourceIds.view_pwd).findViewById(IdResources.et_pwd)).setText("secret1");
        login.findViewById(ResourceIds.btn_login).performClick();
    }

    private static long errorDialogs() {
        return ShadowDialog.getShownDialogs().stream().filter(AppStartTest::isErrorDialog).count();
    }

    private static boolean isErrorDialog(Dialog dialog) {
        return dialog != null && dialog.findViewById(IdResources.okBtn) != null;
    }
}
