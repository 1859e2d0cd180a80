package com.android.library.View.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.android.library.request.EncryptedRequest;
import com.android.library.request.RequestPipelineTest;
import com.misavan.common_business_lib.base.handler.LoginRedirectHandler;
import com.misavan.common_business_lib.login.CommonLoginActivity;
import com.misavan.common_business_lib.login.LoginTokenManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.config.LoginInfoHelper;
import app.config.UserApi;
import app.navigation.core.base.arouter.ArouterNavigator;
import app.res5.IdResources;
import standin.backend.BackendServer;

/**
 * A signed call from a base screen that the server refuses with USER_NOT_LOGIN: the screen's error
 * handling hands it to the login redirect, whose dialog forgets the account, closes the screen and
 * opens the login screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginRedirectTest.App.class)
public class LoginRedirectTest {

    /** The pipeline start of RequestPipelineTest, plus the redirect and the router as the app installs them. */
    public static class App extends RequestPipelineTest.App {
        @Override
        protected void initComponents() {
            super.initComponents();
            ArouterNavigator.init(this);
            LoginTokenManager.init(this);
            ActivityCallbackHolder.getInstance().setDelegate(new LoginRedirectHandler());
        }
    }

    @BeforeClass
    public static void startBackend() {
        BackendServer.start(BackendServer.DEFAULT_PORT);
    }

    @Test
    public void userNotLoginLeadsToTheLoginRedirect() throws Exception {
        LoginInfoHelper.getInstance().setOneAuthId("10001");
        LoginInfoHelper.getInstance().setOneAuthLoginKey("stale");
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();

        activity.mHttpHelper.send(new EncryptedRequest(UserApi.USER_LIST_QUERY, true, 1));
        long end = System.currentTimeMillis() + 15000;
        // the progress dialog shows first; the error dialog is the one with the ok button
        while (!isErrorDialog(ShadowDialog.getLatestDialog()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(isErrorDialog(dialog));
        assertEquals("用户未登录", ((TextView) dialog.findViewById(IdResources.messageTv)).getText().toString());
        assertEquals(android.view.View.GONE, dialog.findViewById(IdResources.cancelBtn).getVisibility());

        dialog.findViewById(IdResources.okBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(LoginInfoHelper.getInstance().getOneAuthId());
        assertTrue(activity.isFinishing());
        // the login route opens the login screen as a new task
        Intent login = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(CommonLoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
    }

    private static boolean isErrorDialog(Dialog dialog) {
        return dialog != null && dialog.findViewById(IdResources.okBtn) != null;
    }
}
