/*
 * Sends a real encrypted request to the backend through an OkHttpProcessor that runs
 * HeaderInterceptor followed by a recording interceptor, then inspects the request the recorder
 * saw. send() installs that processor on the shared HttpManager, fires the request with
 * RequestHelper, and pumps the main looper until either callback fires. The test sends once with
 * the login cleared and once after setting a user id. This shows that the user header follows
 * LoginInfoHelper at the time of sending.
 */
package com.misavan.common_business_lib.interceptor;

import android.os.Looper;

import app.config.LoginInfoHelper;
import app.config.UserApi;

import com.android.library.core.request.RequestHelper;
import com.android.library.core.request.http.HttpManager;
import com.android.library.core.request.http.OkHttpProcessor;
import com.android.library.net.request.base.LiveRoom;
import com.android.library.request.EncryptedRequest;
import com.android.library.request.RequestPipelineTest;
import com.android.library.request.ResultCallback;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import standin.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's common headers on every call, as the app's start wires the interceptor into the
 * HTTP client; the user id only once someone is logged in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RequestPipelineTest.App.class)
public class HeaderInterceptorTest {

    /**
     * Collects every request the recorder sees across both sends; send() returns the latest one.
     */
    private final List<Request> sent = new ArrayList<>();

    @BeforeClass
    public static void startBackend() {
        BackendServer.start(BackendServer.DEFAULT_PORT);
    }

    private Request send() throws Exception {
        OkHttpProcessor processor = new OkHttpProcessor();
        // The recorder comes second, so it sees the request as HeaderInterceptor left it and
        // passes it on unchanged.
        processor.addInterceptors(new HeaderInterceptor(), chain -> {
            sent.add(chain.request());
            return chain.proceed(chain.request());
        });
        HttpManager.getInstance().setProcessor(processor);
        // Set by either callback: success and failure both end the wait, since only the outgoing
        // headers matter here.
        boolean[] answered = new boolean[1];
        new RequestHelper(new ResultCallback<Object>() {
            @Override
            public void onSuccess(LiveRoom request, Object result) {
                answered[0] = true;
            }

            @Override
            public void onFailed(LiveRoom request, JSONObject result, boolean rejectedService) {
                answered[0] = true;
            }
        }).execute(new EncryptedRequest(UserApi.QUICK_REGISTER_LOGIN_NAME_AND_PWD_QUERY, false));
        // A real 15-second deadline. The main looper is idled every 10 ms so callbacks posted to
        // it can run and set the flag.
        long end = System.currentTimeMillis() + 15000;
        while (!answered[0] && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return sent.get(sent.size() - 1);
    }

    @Test
    public void everyCallCarriesTheAppHeadersAndTheUserOnlyWhenLoggedIn() throws Exception {
        // Clearing the login first makes the first send anonymous, so appUserId must be absent
        // from it.
        LoginInfoHelper.getInstance().clear();
        Request anonymous = send();
        assertEquals("kkespw-android", anonymous.header("appName"));
        assertEquals("1.0", anonymous.header("appVersion"));
        assertNotNull(anonymous.header("appDeviceId"));
        assertNull(anonymous.header("appUserId"));

        LoginInfoHelper.getInstance().setUserId("2002");
        assertEquals("2002", send().header("appUserId"));
    }
}
