package com.android.library.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.android.library.core.request.RequestHelper;
import com.android.library.net.request.base.LiveRoom;
import com.android.library.tools.domain.base.ApplicationInitializer;
import com.android.library.util.common.DesDecryptor;
import com.misavan.common_business_lib.login.bean.CommonLoginUrlEnum;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.config.LoginInfoHelper;
import app.config.ServiceUrlRequest;
import app.config.UserApi;
import standin.backend.BackendServer;

/**
 * The login presenters' sender (ServiceUrlRequest) and the app's request pipeline under it
 * (EncryptedRequest, RequestManager, SignParamsInterceptor, OkHttpProcessor, ResponseCallback)
 * against the stand-in backend on this machine, found through the server address setting.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackendRequestTest {

    private static boolean wired;

    @Before
    public void setUp() {
        BackendServer.start(BackendServer.DEFAULT_PORT);
        if (!wired) {
            // the start steps of BaseApplication.onCreate and KKEspwApplication.initRouter
            ApplicationInitializer.install(RuntimeEnvironment.getApplication());
            app.net.request.RequestManager.getInstance().stop();
            wired = true;
        }
    }

    /** Sends as the login presenters do; returns {success result, failure json} once one arrives. */
    private static Object[] send(LiveRoom request) throws InterruptedException {
        return send(request, true);
    }

    /** loginSender: the login presenters' ServiceUrlRequest, else the plain sender (domain URL). */
    private static Object[] send(LiveRoom request, boolean loginSender) throws InterruptedException {
        final Object[] reply = new Object[2];
        ResultCallback<Object> callback = new ResultCallback<Object>() {
            @Override
            public void onSuccess(LiveRoom r, Object result) {
                reply[0] = result;
            }

            @Override
            public void onFailed(LiveRoom r, JSONObject result, boolean transport) {
                reply[1] = transport ? "transport error" : result;
            }
        };
        if (loginSender) {
            new ServiceUrlRequest(callback, RuntimeEnvironment.getApplication()).send(request);
        } else {
            new RequestHelper(callback).send(request);
        }
        long end = System.currentTimeMillis() + 10000;
        while (reply[0] == null && reply[1] == null && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return reply;
    }

    /** Opens an account by the unsigned QUICK_REGISTER and keeps its one-auth keys. */
    private static void quickRegister() throws Exception {
        EncryptedRequest register = new EncryptedRequest(UserApi.QUICK_REGISTER, false, 1);
        register.addParam("loginName", "tester" + System.nanoTime() % 1000000);
        register.addParam("password", "secret1");
        JSONObject registered = (JSONObject) send(register)[0];
        assertNotNull(registered);
        JSONObject keys = registered.getJSONObject("oneAuthPlatformLogin");
        LoginInfoHelper helper = LoginInfoHelper.getInstance();
        helper.setOneAuthId(keys.getString("oneAuthId"));
        helper.setOneAuthLoginKey(keys.getString("loginKey"));
        helper.setOneAuthSignKey(keys.getString("signKey"));
    }

    @Test
    public void unsignedCallOpensAnAccountWhoseKeysSignTheNextCalls() throws Exception {
        quickRegister();
        JSONObject query = (JSONObject) send(new EncryptedRequest(UserApi.ONE_AUTH_LOGIN_PASSWORD_SET_QUERY, true, 1))[0];
        assertNotNull(query);
        assertTrue(query.getBoolean("passwordSet"));

        LoginInfoHelper.getInstance().setOneAuthSignKey("not-the-account-key");
        Object refused = send(new EncryptedRequest(UserApi.ONE_AUTH_LOGIN_PASSWORD_SET_QUERY, true, 1))[1];
        assertEquals("USER_NOT_LOGIN", ((JSONObject) refused).getJSONObject("error").getString("name"));
    }

    @Test
    public void imTokenSignedWithTheRoleKeysOpensWithItsDesKey() throws Exception {
        quickRegister();
        EncryptedRequest create = new EncryptedRequest(UserApi.USER_CREATE, true, 1);
        create.addParam("userName", "role" + System.nanoTime() % 1000000);
        create.addParam("sex", "M");
        create.addParam("setDefault", true);
        String userId = ((JSONObject) send(create)[0]).getString("createUserId");
        EncryptedRequest select = new EncryptedRequest(UserApi.SELECT_USER_AUTH_LOGIN, true, 1);
        select.addParam("selectedLoginUserId", userId);
        JSONObject keys = ((JSONObject) send(select)[0]).getJSONObject("userPlatformLogin");
        LoginInfoHelper helper = LoginInfoHelper.getInstance();
        helper.setUserId(keys.getString("userId"));
        helper.setUserLoginKey(keys.getString("loginKey"));
        helper.setUserSignKey(keys.getString("signKey"));
        helper.setUserCryptKey(keys.getString("cryptKey"));

        // as RongTokenRequest asks for it and opens it
        EncryptedRequest token = new EncryptedRequest(CommonLoginUrlEnum.RCLOUD_TLS_USER_TOKEN_GET, true);
        token.addParam("loginKey", helper.getLoginKey());
        JSONObject reply = (JSONObject) send(token, false)[0];
        String sealed = reply.getJSONObject("rCloudInfo").getString("userToken");
        String opened = new DesDecryptor(helper.getDesKey()).decryptString(sealed);
        assertEquals(userId, BackendServer.userIdForToken(opened));
    }
}
