/*
 * Drives a WeChat login from start to finish in Robolectric against a local backend server: a tap
 * on the WeChat button, a faked WeChat reply sent to the callback activity, phone binding with an
 * SMS code, role creation, then a logout from the settings. Each next screen is built from the
 * intent the previous one started, which LoginJobsTest.awaitStarted returns, so the steps must run
 * in this order. The server is started once, before any test of the class.
 */
package com.misavan.common_business_lib.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;

import com.custom.lib.login.view.activity.BindPhoneNumActivity;
import com.custom.lib.login.view.activity.CreateRoleActivity;
import com.custom.lib.login.view.activity.CreateRoleCompleteActivity;
import com.misavan.android.espw.R;
import com.misavan.android.espw.activity.MainActivityTest;
import com.misavan.android.espw.activity.mine.SettingActivity;
import com.misavan.android.espw.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.config.LoginInfoHelper;
import app.config.ResourceIds;
import app.res5.IdResources;
import standin.backend.BackendServer;

/**
 * A WeChat login hands its code to the login screen through the event bus; a login screen opened
 * later (after a logout) waits for a tap instead of logging that WeChat user in again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainActivityTest.App.class)
public class WechatLoginTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start(BackendServer.DEFAULT_PORT);
    }

    /** WeChat's answer to the login request, sent to the app's callback screen as WeChat sends it. */
    private static void wechatAnswers(String code) {
        Application app = RuntimeEnvironment.getApplication();
        // Builds the auth response in the form WeChat's SDK uses: an OK error code plus the login
        // code, packed into the bundle that MMessageActV2.send delivers to this app's package.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        MMessageActV2.send(app, args);
        // Robolectric does not launch a started activity, so the intent is taken from the
        // application's shadow and checked to target WXEntryActivity before that activity is built
        // with it.
        Intent callback = shadowOf(app).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), callback.getComponent().getClassName());
        // the mark by which the SDK knows an intent from WeChat
        callback.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        // setup runs the activity through create, start and resume, so WXEntryActivity handles the
        // response carried by the intent.
        Robolectric.buildActivity(WXEntryActivity.class, callback).setup();
    }

    @Test
    public void afterAWechatLoginAndALogoutTheLoginScreenWaitsForATap() throws Exception {
        // Starts with no logged-in user, so an id left by an earlier test cannot satisfy the later
        // assertions.
        LoginInfoHelper.getInstance().clear();
        // a new WeChat user logs in, binds a phone and makes a role
        Activity login = Robolectric.buildActivity(CommonLoginActivity.class).setup().get();
        login.findViewById(ResourceIds.rl_quick_login_wx).performClick();
        wechatAnswers("wx-code-" + LoginJobsTest.newCell());
        Activity bind = Robolectric.buildActivity(BindPhoneNumActivity.class,
                LoginJobsTest.awaitStarted(login, BindPhoneNumActivity.class)).setup().get();
        String cell = LoginJobsTest.newCell();
        ((EditText) bind.findViewById(ResourceIds.et_register_mobile)).setText(cell);
        LoginJobsTest.typeSmsCode(bind, cell, ResourceIds.btn_register_verify, ResourceIds.et_register_verify);
        bind.findViewById(ResourceIds.btn_bind).performClick();
        Activity role = Robolectric.buildActivity(CreateRoleActivity.class,
                LoginJobsTest.awaitStarted(bind, CreateRoleActivity.class)).setup().get();
        ((EditText) role.findViewById(ResourceIds.et_nick_name)).setText("微信" + cell.substring(5));
        role.findViewById(ResourceIds.btn_confirm).performClick();
        LoginJobsTest.awaitStarted(role, CreateRoleCompleteActivity.class);
        // Once the role-complete screen has been started, the test expects the login to be
        // recorded.
        assertNotNull(LoginInfoHelper.getInstance().getUserId());

        // logged out from the settings, the login screen opens again and stays there
        SettingActivity settings = Robolectric.setupActivity(SettingActivity.class);
        settings.findViewById(R.id.tv_quit_login).performClick();
        // The logout asks for confirmation in a dialog, and its OK button carries the logout out.
        ShadowDialog.getLatestDialog().findViewById(IdResources.okBtn).performClick();
        Intent again = LoginJobsTest.awaitStarted(settings, CommonLoginActivity.class);
        Activity next = Robolectric.buildActivity(CommonLoginActivity.class, again).setup().get();
        // Polls up to 100 times, idling the main looper and sleeping 10 ms on each pass, about a
        // second in all, so that a login started in the background would have time to open its
        // next screen before the check.
        for (int i = 0; i < 100 && shadowOf(next).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNull(shadowOf(next).peekNextStartedActivity());
        // The logout removed the user id, and the reopened screen has not set a new one.
        assertNull(LoginInfoHelper.getInstance().getUserId());
    }
}
