/*
 * Tests the settings screen and also holds helpers that other test classes call. send runs one
 * request through RequestHelper and blocks until a callback answers. waitFor polls a condition
 * while running the main looper's queued work. logIn registers an account, creates a role and
 * selects it with three sends, and stores the returned keys in LoginInfoHelper. Later requests and
 * screens depend on those stored keys, so logIn must run before them.
 */
package com.misavan.android.espw.activity.mine;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.config.LoginInfoHelper;
import app.config.UserApi;

import com.android.library.View.Activity.LoginRedirectTest;
import com.android.library.core.request.RequestHelper;
import com.android.library.net.request.base.LiveRoom;
import com.android.library.request.EncryptedRequest;
import com.android.library.request.ResultCallback;
import com.custom.lib.login.view.activity.RealNameCertificationActivity;
import com.misavan.android.espw.R;
import com.misavan.common_business_lib.ResourceIds;
import com.misavan.common_business_lib.login.CommonLoginActivity;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import standin.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The settings screen: the real-name row shows the identity the server holds for the user, and
 * logging out forgets the account and opens the login screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginRedirectTest.App.class)
public class SettingActivityTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start(BackendServer.DEFAULT_PORT);
    }

    /**
     * Returns the JSON of either callback, success or failure. If no callback answers, or a
     * failure passes null, it waits the full 15 seconds and returns null.
     */
    public static JSONObject send(LiveRoom request) throws InterruptedException {
        // A one-element array lets the anonymous callback write a result that the enclosing method
        // can read.
        Object[] answer = new Object[1];
        new RequestHelper(new ResultCallback<Object>() {
            @Override
            public void onSuccess(LiveRoom request, Object result) {
                // A null success is turned into an empty object, because null is what waitFor
                // reads as "still waiting".
                answer[0] = result == null ? new JSONObject() : result;
            }

            @Override
            public void onFailed(LiveRoom request, JSONObject result, boolean rejectedService) {
                answer[0] = result;
            }
        }).execute(request);
        waitFor(() -> answer[0] != null);
        // A success result that is not a JSONObject would fail this cast with a
        // ClassCastException.
        return (JSONObject) answer[0];
    }

    /**
     * Polls for up to 15000 ms and returns quietly on timeout without failing. Callers therefore
     * assert the condition again after waiting.
     */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // Runs everything queued on the main looper, where request callbacks and screen
            // updates are delivered. Without this step, the condition could never become true.
            shadowOf(Looper.getMainLooper()).idle();
            // The 10 ms pause gives work on other threads time to post before the next poll.
            Thread.sleep(10);
        }
    }

    /** A new account with one role, logged in as the login screens leave it; returns the user id. */
    public static String logIn() throws Exception {
        LoginInfoHelper helper = LoginInfoHelper.getInstance();
        EncryptedRequest register = new EncryptedRequest(UserApi.QUICK_REGISTER, false, 1);
        // Takes the last six digits of nanoTime as a suffix: 123456789 % 1000000 is 456789, giving
        // app456789.
        register.addParam("loginName", "app" + System.nanoTime() % 1000000);
        register.addParam("password", "secret1");
        JSONObject oneAuth = send(register).getJSONObject("oneAuthPlatformLogin");
        // The one-auth keys are stored before USER_CREATE is sent, since that request comes after
        // them.
        helper.setOneAuthId(oneAuth.getString("oneAuthId"));
        helper.setOneAuthLoginKey(oneAuth.getString("loginKey"));
        helper.setOneAuthSignKey(oneAuth.getString("signKey"));
        EncryptedRequest create = new EncryptedRequest(UserApi.USER_CREATE, true, 1);
        create.addParam("userName", "role" + System.nanoTime() % 1000000);
        create.addParam("sex", "M");
        create.addParam("setDefault", true);
        // The created role's id; this is what logIn returns.
        String userId = send(create).getString("createUserId");
        EncryptedRequest select = new EncryptedRequest(UserApi.SELECT_USER_AUTH_LOGIN, true, 1);
        select.addParam("selectedLoginUserId", userId);
        // The select reply carries two key sets: the user platform keys and the kk keys.
        JSONObject login = send(select);
        JSONObject keys = login.getJSONObject("userPlatformLogin");
        helper.setUserId(keys.getString("userId"));
        helper.setUserLoginKey(keys.getString("loginKey"));
        helper.setUserSignKey(keys.getString("signKey"));
        helper.setUserCryptKey(keys.getString("cryptKey"));
        JSONObject kk = login.getJSONObject("kkUserPlatformLogin");
        // The kk user id is read from the top level of the reply, not from the kk object the other
        // kk keys come from.
        helper.setKkUserId(login.getString("kkPlatformUserId"));
        helper.setKkLoginKey(kk.getString("loginKey"));
        helper.setKkSignKey(kk.getString("signKey"));
        helper.setKkCryptKey(kk.getString("cryptKey"));
        return userId;
    }

    @Test
    public void aCertifiedUserSeesTheIdentityAndLogsOut() throws Exception {
        logIn();
        EncryptedRequest identity = new EncryptedRequest(UserApi.USER_IDENTITY_COMPLETE, true);
        identity.addParam("realName", "张三");
        identity.addParam("certNo", "11010519491231002X");
        // Completes the identity before the screen opens, so the screen finds it on its first
        // load.
        send(identity);

        SettingActivity activity = Robolectric.setupActivity(SettingActivity.class);
        TextView label = activity.findViewById(R.id.tv_identity);
        // The label appears only after the screen's identity request answers.
        waitFor(() -> label.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, label.getVisibility());
        // A certified user gets no arrow to the certification screen.
        assertEquals(View.GONE, activity.findViewById(R.id.iv_right_arrow).getVisibility());

        activity.findViewById(R.id.tv_quit_login).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(ResourceIds.okBtn).performClick();
        // Runs the logout work the ok click queued, before its effects are checked.
        shadowOf(Looper.getMainLooper()).idle();
        // Logging out clears the stored user id, along with finishing the screen and starting
        // login.
        assertNull(LoginInfoHelper.getInstance().getUserId());
        assertTrue(activity.isFinishing());
        Intent login = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(CommonLoginActivity.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void anUncertifiedUserIsSentToCertification() throws Exception {
        logIn();
        SettingActivity activity = Robolectric.setupActivity(SettingActivity.class);
        View arrow = activity.findViewById(R.id.iv_right_arrow);
        waitFor(() -> arrow.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, arrow.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_identity).getVisibility());

        activity.findViewById(R.id.rl_certification).performClick();
        // A plain startActivity from the screen is read from the activity's shadow, unlike the
        // application-level reads elsewhere.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RealNameCertificationActivity.class.getName(), next.getComponent().getClassName());
    }
}
