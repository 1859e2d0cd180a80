/*
 * Tests how a base screen handles failing requests. The custom App clears the HttpManager
 * singleton and installs the router, the login stores and the login redirect, as the app's start
 * does. Each test builds a fresh BaseActivity. Answers arrive off the main thread and are handed
 * to the main looper, so the tests idle it until the dialog they expect appears. A local server on
 * the default port gives the real answers, and answer() builds failure answers by hand.
 */
package com.android.library.View.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.android.library.BaseApplication;
import com.android.library.View.livemodel.HttpViewModel;
import com.android.library.View.livemodel.LiveModel;
import com.android.library.tools.domain.base.ShowErrorDetailMessageActivity;
import com.android.library.request.EncryptedRequest;
import com.android.library.core.request.http.HttpManager;
import com.android.library.tools.model.BasePair;

import app.config.LoginInfoHelper;
import app.navigation.core.base.arouter.ArouterNavigator;
import com.misavan.common_business_lib.base.handler.LoginRedirectHandler;
import com.misavan.common_business_lib.login.LoginTokenManager;
import app.config.UserApi;
import app.res5.IdResources;
import standin.backend.BackendServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

// The error handling of the base screens: progress while a request runs, the error dialog and its
// detail screen, no answer, network loss (a USER_NOT_LOGIN answer: LoginRedirectTest).
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseActivityErrorTest.App.class)
public class BaseActivityErrorTest {

    /** The app's start as far as requests go (see KKEspwApplication): router, login store, sign interceptor, login redirect. */
    public static class App extends BaseApplication {
        @Override
        protected void initComponents() {
            // This must come before anything that creates HttpManager, or this test's app would
            // reuse the instance an earlier test built.
            forgetEarlierProcess();
            ArouterNavigator.init(this);
            LoginInfoHelper.init(this);
            LoginTokenManager.init(this);
            // The app-level RequestManager is stopped, so these tests start with it not running.
            app.net.request.RequestManager.getInstance().stop();
            // Failures the screen does not handle itself go to the login redirect, as in the app.
            ActivityCallbackHolder.getInstance().setDelegate(new LoginRedirectHandler());
        }
    }

    /** HttpManager is a process-wide singleton: each test's app starts it anew, as a new process would. */
    static void forgetEarlierProcess() {
        try {
            // A missing or renamed field throws IllegalStateException, so the reset fails loudly
            // rather than being skipped.
            java.lang.reflect.Field instance = HttpManager.class.getDeclaredField("instance");
            instance.setAccessible(true);
            // The field is static, so there is no receiver, and setting it to null forces the next
            // user to build a new instance.
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private BaseActivity activity;

    @BeforeClass
    public static void startBackend() {
        // One server for the whole class, on the port the request code points to.
        BackendServer.start(BackendServer.DEFAULT_PORT);
    }

    @Before
    public void setUp() {
        // A fresh resumed screen for each test, so no dialog or started intent carries over.
        activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    /**
     * Polls for up to 15 seconds until the latest dialog is no longer before, idling the main
     * looper so the answer can be handed over, and sleeping 10 ms between tries. On timeout it
     * returns whatever is latest, so the caller's assertions report the failure.
     */
    private static Dialog awaitDialog(Dialog before) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (ShadowDialog.getLatestDialog() == before && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void refusedCallShowsProgressThenTheErrorDialogAndItsDetail() throws Exception {
        EncryptedRequest login = new EncryptedRequest(UserApi.USER_LOGIN, false);
        login.addParam("cell", "13800000000");
        login.addParam("loginPassword", "wrong-password");
        // Sending shows the progress dialog at once, before any answer.
        activity.mHttpHelper.send(login);
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog && progress.isShowing());

        Dialog dialog = awaitDialog(progress);
        // The progress dialog is dismissed once the answer arrives.
        assertFalse(progress.isShowing());
        assertEquals("账号或密码错误", ((TextView) dialog.findViewById(IdResources.messageTv)).getText().toString());
        // With a detail present, cancel opens the detail screen and closes this one.
        dialog.findViewById(IdResources.cancelBtn).performClick();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowErrorDetailMessageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("账号或密码错误", next.getStringExtra("message"));
        assertTrue(activity.isFinishing());
    }

    /**
     * Builds a failure answer shaped like the server's: success false, an error with name and
     * message, and detailMessage only when detail is not null. name and message are pasted into
     * the JSON text unescaped, so they must not contain quotes or backslashes.
     */
    private static JSONObject answer(String name, String message, String detail) throws Exception {
        JSONObject json = new JSONObject("{\"success\":false,\"error\":{\"name\":\"" + name
                + "\",\"message\":\"" + message + "\"}}");
        if (detail != null) {
            json.put("detailMessage", detail);
        }
        return json;
    }

    @Test
    public void viewModelStatesDriveProgressAndErrors() throws Exception {
        HttpViewModel viewModel = new HttpViewModel();
        // The screen observes the view model's request state and error result from here on.
        activity.setHttpErrorAndHttpStatusObservers(activity, viewModel);

        // A state pair with 1 shows the progress dialog.
        viewModel.requestState.setValue(new BasePair<>(1, false));
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog && progress.isShowing());

        // A state pair with 3 hides it before the error comes.
        viewModel.requestState.setValue(new BasePair<>(3, false));
        viewModel.errorResult.setValue(new LiveModel(null, answer("ROOM_FULL", "房间已满", "at Room.join\\n\\tline 3"), false));
        assertFalse(progress.isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("房间已满", ((TextView) dialog.findViewById(IdResources.messageTv)).getText().toString());
        // the server's escaped line breaks become real ones on the detail screen
        dialog.findViewById(IdResources.cancelBtn).performClick();
        assertEquals("at Room.join\n\tline 3",
                Shadows.shadowOf(activity).getNextStartedActivity().getStringExtra("message"));
    }

    @Test
    public void errorWithoutDetailHasOnlyTheOkButton() throws Exception {
        // With no detailMessage, the dialog offers no way to the detail screen.
        activity.operateErrorResponseMessage(answer("ROOM_FULL", "房间已满", null));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(android.view.View.GONE, dialog.findViewById(IdResources.cancelBtn).getVisibility());
        // OK only dismisses the dialog; the screen stays open.
        dialog.findViewById(IdResources.okBtn).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void noAnswerIsANetworkToast() {
        // A null answer means no answer at all: a toast, not a dialog.
        activity.operateErrorResponseMessage(null);
        assertEquals("网络连接失败，请检查网络", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void lostNetworkShowsAToast() {
        // Robolectric is told there is no active network.
        Shadows.shadowOf((ConnectivityManager) activity.getSystemService(Activity.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        // The connectivity broadcast is what the screen listens for.
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Delivering the broadcast needs the main looper to run.
        ShadowLooper.idleMainLooper();
        assertEquals("网络已断开", ShadowToast.getTextOfLatestToast());
    }
}
