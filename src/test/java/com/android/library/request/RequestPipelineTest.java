/*
 * Sends real calls through RequestHelper to the backend, which is started once for the class, and
 * checks which callback each call reaches and on which thread. Result records what a callback got,
 * and its await idles the main looper until one was called. Tests cover signing before and after
 * login, a server refusal against an unreachable server, the domain read at start and its fallback
 * probe, a looped request driven over EventBus, the login-SDK sender's base URL, and two calls
 * queued on one sender. Some tests change static state (login keys, ApplicationInitializer domains
 * and step, ServiceUrlRequest.baseUrl) that later tests in the same process can see.
 */
package com.android.library.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.library.BaseApplication;
import com.android.library.bean.BaseResponse;
import com.android.library.bean.ErrorBean;
import com.android.library.core.request.RequestHelper;
import com.android.library.core.request.http.HttpManager;
import com.android.library.net.request.base.LiveRoom;
import com.android.library.tools.domain.base.ApplicationInitializer;

import com.android.library.tools.Utils.httpLoop.HttpLoopEvent;
import com.android.library.tools.Utils.httpLoop.HttpLoopMessage;
import com.android.library.tools.Utils.httpLoop.LoopService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.config.LoginInfoHelper;
import app.config.ServiceUrlRequest;
import app.config.UserApi;
import standin.backend.BackendServer;

/**
 * A service call through the app's pipeline (EncryptedRequest -> sender -> RequestManager ->
 * SignParamsInterceptor -> HttpManager -> OkHttpProcessor) against the stand-in backend, answered
 * on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RequestPipelineTest.App.class)
public class RequestPipelineTest {

    /** The app's start as far as the pipeline goes: BaseApplication, then the login store and the sign interceptor. */
    public static class App extends BaseApplication {
        @Override
        protected void initComponents() {
            // Robolectric builds a new application for each test but keeps static fields, so the
            // reset runs first, ahead of the rest of this start.
            forgetEarlierProcess();
            LoginInfoHelper.init(this);
            app.net.request.RequestManager.getInstance().stop();
        }
    }

    /** What one request's callback got. */
    public static class Result implements ResultCallback<Object> {
        /**
         * bean is set only by onSuccess, and failure and transport only by onFailed; transport
         * stays null when onFailed never ran.
         */
        public Object bean;
        public JSONObject failure;
        public Boolean transport;
        /**
         * Written last in both callbacks, so a non-null thread marks that one of them ran; it also
         * records which thread delivered the answer.
         */
        public Thread thread;

        @Override
        public void onSuccess(LiveRoom request, Object result) {
            bean = result;
            thread = Thread.currentThread();
        }

        @Override
        public void onFailed(LiveRoom request, JSONObject result, boolean rejectedService) {
            failure = result;
            transport = rejectedService;
            thread = Thread.currentThread();
        }

        /**
         * Idles the main looper every 10 ms so answers posted there can run, for up to 15 seconds,
         * and fails with "no answer" if no callback came.
         */
        public Result await() throws InterruptedException {
            long end = System.currentTimeMillis() + 15000;
            while (thread == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertNotNull("no answer", thread);
            return this;
        }
    }

    @BeforeClass
    public static void startBackend() {
        BackendServer.start(BackendServer.DEFAULT_PORT);
    }

    /** Each test starts the app anew; HttpManager is a process-wide singleton, so it starts empty as in a new process. */
    static void forgetEarlierProcess() {
        try {
            java.lang.reflect.Field instance = HttpManager.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Each call gets its own Result and RequestHelper and blocks until that call's callback has
     * run.
     */
    private static Result send(LiveRoom request) throws InterruptedException {
        Result result = new Result();
        new RequestHelper(result).execute(request);
        return result.await();
    }

    @Test
    public void unsignedThenSignedCallsGetTheirBeansOnTheMainThread() throws Exception {
        // before login: the quick-register pair, unsigned, answered as JSON
        Result query = send(new EncryptedRequest(UserApi.QUICK_REGISTER_LOGIN_NAME_AND_PWD_QUERY, false));
        // The callback must have run on the main looper's thread.
        assertSame(Looper.getMainLooper().getThread(), query.thread);
        JSONObject names = (JSONObject) query.bean;

        EncryptedRequest register = new EncryptedRequest(UserApi.QUICK_REGISTER, false);
        // The four values the query returned go back unchanged as the register call's params.
        register.addParam("loginName", names.getString("loginName"));
        register.addParam("password", names.getString("password"));
        register.addParam("randomString", names.getString("randomString"));
        register.addParam("verifyCellSign", names.getString("verifyCellSign"));
        // The register answer nests the one-auth keys under oneAuthPlatformLogin.
        JSONObject keys = ((JSONObject) send(register).bean).getJSONObject("oneAuthPlatformLogin");

        // the keys as the login presenters store them
        LoginInfoHelper helper = LoginInfoHelper.getInstance();
        helper.setOneAuthId(keys.getString("oneAuthId"));
        helper.setOneAuthLoginKey(keys.getString("loginKey"));
        helper.setOneAuthSignKey(keys.getString("signKey"));

        // after login: a signed one-auth call (type 1), parsed into its bean
        EncryptedRequest signed = new EncryptedRequest(UserApi.ONE_AUTH_LOGIN_PASSWORD_SET_QUERY, true, 1);
        // With a response class set, the answer arrives parsed as a BaseResponse rather than as
        // the raw JSON the earlier calls got.
        signed.setResponseClass(BaseResponse.class);
        Result answer = send(signed);
        assertNull(answer.failure);
        assertTrue(((BaseResponse) answer.bean).isSuccess());
        // The pipeline writes the sign into the request's own params, so it can be read from the
        // request after the call.
        assertNotNull(signed.getParams().get("sign"));
    }

    @Test
    public void aRejectedCallReachesOnFailedWithItsError() throws Exception {
        // With the login store cleared the signed call has no keys; the server answers with an
        // error, which arrives with rejectedService false.
        LoginInfoHelper.getInstance().clear();
        Result answer = send(new EncryptedRequest(UserApi.ONE_AUTH_LOGIN_PASSWORD_SET_QUERY, true, 1));
        assertFalse(answer.transport);
        assertEquals("USER_NOT_LOGIN", new ErrorBean(answer.failure).getError().getName());
    }

    @Test
    public void anUnreachableServerIsATransportFailure() throws Exception {
        EncryptedRequest request = new EncryptedRequest(UserApi.QUICK_REGISTER_LOGIN_NAME_AND_PWD_QUERY, false);
        // Port 1 on the loopback has nothing listening, so the call fails without any server
        // answer.
        request.setUrl("http://127.0.0.1:1/client/service.json");
        Result answer = send(request);
        // A transport failure sets rejectedService true with a null result, and an ErrorBean built
        // on null still yields an error whose name is null.
        assertTrue(answer.transport);
        assertNull(answer.failure);
        assertNull(new ErrorBean(answer.failure).getError().getName());
    }

    @Test
    public void theServerDomainComesFromTheAppResources() {
        assertEquals("http://127.0.0.1:18080", ApplicationInitializer.getInstance().getDomain());
        // The service URL is the domain followed by /client/service.json.
        assertEquals("http://127.0.0.1:18080/client/service.json",
                new EncryptedRequest(UserApi.USER_LOGIN, false).getUrl());
    }

    @Test
    public void aDeadPrimaryDomainFallsBackToTheBackup() throws Exception {
        waitForProbe(); // the one the app start ran
        // The first domain is unreachable and the second is the live backend under another host
        // name, so the domain kept after the probe shows which one was chosen.
        ApplicationInitializer.domains = new String[]{"http://127.0.0.1:1", "http://localhost:18080"};
        // step is set back to 1 before start because waitForProbe waits only while step is 1;
        // after the fallback it must be 2.
        ApplicationInitializer.step = 1;
        ApplicationInitializer.getInstance().start();
        waitForProbe();
        assertEquals(2, ApplicationInitializer.step);
        assertEquals("http://localhost:18080", ApplicationInitializer.getInstance().getDomain());
    }

    /**
     * Returns once step leaves 1 or after 15 seconds, without failing; the caller's asserts catch
     * a probe that never ended.
     */
    private static void waitForProbe() throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (ApplicationInitializer.step == 1 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Collects what LoopService posts. */
    public static class LoopReplies {
        final java.util.List<Object> data = new java.util.ArrayList<>();

        /**
         * ThreadMode.MAIN hands replies posted from other threads to the main looper, so they
         * arrive only while the test idles it.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onLoopMessage(HttpLoopMessage message) {
            data.add(message.getData());
        }
    }

    @Test
    public void aLoopedRequestIsSentAgainUntilStopped() throws Exception {
        LoopService service = Robolectric.setupService(LoopService.class);
        LoopReplies replies = new LoopReplies();
        EventBus.getDefault().register(replies);
        LiveRoom request = new EncryptedRequest(UserApi.QUICK_REGISTER_LOGIN_NAME_AND_PWD_QUERY, false);
        EventBus.getDefault().post(new HttpLoopEvent(request, 100, HttpLoopEvent.ACTION_START));
        long end = System.currentTimeMillis() + 15000;
        // Each pass advances the main looper clock by 100 ms and sleeps 20 ms of real time so the
        // network side can answer, until two replies arrive or 15 seconds pass.
        while (replies.data.size() < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // each round is a new call: the server proposes a new name each time
        assertEquals(2, replies.data.size());
        assertFalse(replies.data.get(0).toString().equals(replies.data.get(1).toString()));

        EventBus.getDefault().post(new HttpLoopEvent(request, 100, HttpLoopEvent.ACTION_STOP));
        // Twenty passes of 100 ms give the stopped loop two simulated seconds in which it must not
        // go on sending.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(replies.data.size() <= 3); // at most the call already in flight
        // EventBus.getDefault is process-wide, so the subscriber is removed and the service
        // destroyed before later tests run.
        EventBus.getDefault().unregister(replies);
        service.onDestroy();
    }

    @Test
    public void theLoginSdkSenderPostsToItsBaseUrlAndRefusesWithoutOne() throws Exception {
        Result result = new Result();
        // This sender posts to its static baseUrl rather than to the domain ApplicationInitializer
        // chose.
        ServiceUrlRequest sender = new ServiceUrlRequest(result, RuntimeEnvironment.getApplication());
        EncryptedRequest request = new EncryptedRequest(UserApi.QUICK_REGISTER_LOGIN_NAME_AND_PWD_QUERY, false);
        sender.send(request);
        result.await();
        // The sender sets the request's URL to baseUrl plus the service path before sending.
        assertEquals(ServiceUrlRequest.baseUrl + "/client/service.json", request.getUrl());
        assertTrue(((JSONObject) result.bean).has("loginName"));

        String baseUrl = ServiceUrlRequest.baseUrl;
        // An empty baseUrl makes the sender show a toast and never call the callback; the finally
        // restores the static field for later tests.
        ServiceUrlRequest.baseUrl = "";
        try {
            Result none = new Result();
            new ServiceUrlRequest(none, RuntimeEnvironment.getApplication())
                    .send(new EncryptedRequest(UserApi.QUICK_REGISTER_LOGIN_NAME_AND_PWD_QUERY, false));
            // Idling lets anything the sender posted to the main looper run before the toast and
            // the callback are checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("请先初始化登陆sdk", ShadowToast.getTextOfLatestToast());
            assertNull(none.thread);
        } finally {
            ServiceUrlRequest.baseUrl = baseUrl;
        }
    }

    @Test
    public void callsSentOneAfterAnotherOnOneSenderAreAllAnswered() throws Exception {
        final java.util.List<Object> answers = new java.util.ArrayList<>();
        RequestHelper sender = new RequestHelper(new ResultCallback<Object>() {
            @Override
            public void onSuccess(LiveRoom request, Object result) {
                answers.add(result);
            }

            @Override
            public void onFailed(LiveRoom request, JSONObject result, boolean rejectedService) {
                answers.add(result);
            }
        });
        // The second send goes out before the first is answered; both must come back, success or
        // failure alike, since both callbacks add to the same list.
        sender.send(new EncryptedRequest(UserApi.QUICK_REGISTER_LOGIN_NAME_AND_PWD_QUERY, false));
        sender.send(new EncryptedRequest(UserApi.QUICK_REGISTER_LOGIN_NAME_AND_PWD_QUERY, false));
        long end = System.currentTimeMillis() + 15000;
        while (answers.size() < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(2, answers.size());
    }
}
