package com.android.library.request;

import static org.junit.Assert.assertEquals;

import com.android.library.core.request.RequestHelper;
import com.android.library.net.request.base.LiveRoom;
import com.android.library.util.common.DesDecryptor;
import com.misavan.android.espw.activity.mine.SettingActivityTest;
import com.misavan.common_business_lib.login.bean.CommonLoginUrlEnum;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.config.LoginInfoHelper;
import standin.backend.BackendServer;

/**
 * The IM token exchange after a role logs in: a call signed with the role's keys (authType 0),
 * answered with the token sealed under the role's crypt key, opened by the app's DesDecryptor
 * with LoginInfoHelper's des key, as RongTokenRequest does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RequestPipelineTest.App.class)
public class RongTokenExchangeTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start(BackendServer.DEFAULT_PORT);
    }

    private static JSONObject send(LiveRoom request) throws InterruptedException {
        RequestPipelineTest.Result result = new RequestPipelineTest.Result();
        new RequestHelper(result).execute(request);
        return (JSONObject) result.await().bean;
    }

    @Test
    public void tokenSignedWithTheRoleKeysOpensWithItsDesKey() throws Exception {
        String userId = SettingActivityTest.logIn();
        LoginInfoHelper helper = LoginInfoHelper.getInstance();

        EncryptedRequest token = new EncryptedRequest(CommonLoginUrlEnum.RCLOUD_TLS_USER_TOKEN_GET, true);
        token.addParam("loginKey", helper.getLoginKey());
        String sealed = send(token).getJSONObject("rCloudInfo").getString("userToken");
        String opened = new DesDecryptor(helper.getDesKey()).decryptString(sealed);
        assertEquals(userId, BackendServer.userIdForToken(opened));
    }
}
