package com.misavan.android.espw.activity.mine;

import android.app.Activity;
import android.widget.TextView;

import com.android.library.View.Activity.LoginRedirectTest;
import com.android.library.request.EncryptedRequest;
import com.misavan.android.espw.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import io.rong.contactcard.config.MineUrlEnum;
import standin.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Editing one's profile: the screen shows the profile the server holds; a new nickname is saved
 * and the screen closes with RESULT_OK; a nickname of one letter is refused on the spot.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginRedirectTest.App.class)
public class MyAccountActivityTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start(BackendServer.DEFAULT_PORT);
    }

    private static MyAccountActivity openProfile() throws Exception {
        SettingActivityTest.logIn();
        MyAccountActivity activity = Robolectric.setupActivity(MyAccountActivity.class);
        TextView name = activity.findViewById(R.id.tv_name);
        SettingActivityTest.waitFor(() -> name.getText().length() > 0);
        return activity;
    }

    @Test
    public void aNewNicknameIsSaved() throws Exception {
        MyAccountActivity activity = openProfile();
        assertEquals("男", ((TextView) activity.findViewById(R.id.tv_sex)).getText().toString());

        ((TextView) activity.findViewById(R.id.tv_name)).setText("新名字");
        activity.findViewById(R.id.tv_ok).performClick();
        SettingActivityTest.waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        EncryptedRequest home = new EncryptedRequest(MineUrlEnum.USER_HOME_INDEX, true);
        assertEquals("新名字", SettingActivityTest.send(home).getString("nickName"));
    }

    @Test
    public void aOneLetterNicknameIsRefused() throws Exception {
        MyAccountActivity activity = openProfile();
        ((TextView) activity.findViewById(R.id.tv_name)).setText("a");
        activity.findViewById(R.id.tv_ok).performClick();
        assertEquals("角色名只能由字母、数字、下划线和汉字的2-12字组成", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
