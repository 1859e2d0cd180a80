/*
 * Runs the card-creation dialog against the local BackendServer and checks both the screen and the
 * server. A class-wide setup starts the server once. Before each test, a fresh user logs in
 * through SettingActivityTest.logIn, and CardCreateDialog is shown in a bare FragmentActivity,
 * with its Dialog kept in sheet. The tests drive that dialog's views. They check the toast, the
 * dismissal and the success flag, then read the cards stored for userId through
 * CommonServices.cardsOf.
 */
package com.misavan.common_business_lib.ui.dialog.cardcreate;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;


import com.android.library.request.RequestPipelineTest;
import com.misavan.android.espw.activity.mine.SettingActivityTest;
import com.misavan.common_business_lib.ResourceIds;
import com.misavan.common_business_lib.ui.viewgroup.checkbuttonlayout.CheckButtonLayout;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import standin.backend.BackendServer;
import standin.backend.CommonServices;

import static com.misavan.android.espw.activity.mine.SettingActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Creating a game card: the user picks a region and a rank on the chips, types a nickname and
 * submits; the presenter sends USER_GAME_PROFILES_CREATE signed with the user's keys.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RequestPipelineTest.App.class)
public class CardCreateDialogTest {

    private String userId;
    private Dialog sheet;
    /**
     * Set by the dialog's success listener and polled by waitFor. JUnit makes a new test object
     * per test method, so each test starts with false.
     */
    private final boolean[] created = new boolean[1];

    /**
     * Static and run once for the class, so every test talks to the same server on the default
     * port.
     */
    @BeforeClass
    public static void startBackend() {
        BackendServer.start(BackendServer.DEFAULT_PORT);
    }

    /** A new account with one role, logged in as the login screens leave it. */
    @Before
    public void logInAndOpenTheDialog() throws Exception {
        userId = SettingActivityTest.logIn();
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        CardCreateDialog dialog = new CardCreateDialog();
        dialog.setSuccessListener(() -> created[0] = true);
        dialog.show(activity.getSupportFragmentManager(), "card");
        // Runs the fragment transaction posted by show, so the dialog exists before getDialog
        // reads it.
        shadowOf(Looper.getMainLooper()).idle();
        sheet = dialog.getDialog();
    }

    /**
     * Fills the nickname field and presses the confirm button, the same path a user takes.
     */
    private void typeAndSubmit(String nickName) {
        ((EditText) sheet.findViewById(ResourceIds.et_nick_name)).setText(nickName);
        sheet.findViewById(ResourceIds.btn_sure).performClick();
    }

    @Test
    public void theCardIsCreatedWithTheChosenRegionAndRank() throws Exception {
        CheckButtonLayout region = sheet.findViewById(ResourceIds.cbl_area);
        CheckButtonLayout rank = sheet.findViewById(ResourceIds.cbl_level);
        assertEquals(1, region.getSelectPosition()); // 微信 is preselected
        // Clicking region child 0 and rank child 6 is expected to store platform QQ and rank KING,
        // as the server-side assertions below check.
        region.getChildAt(0).performClick();
        rank.getChildAt(6).performClick();
        // The region chips allow a single choice: selecting child 0 clears the preselected child
        // 1.
        assertTrue(region.getChildAt(0).isSelected());
        assertFalse(region.getChildAt(1).isSelected());

        typeAndSubmit("峡谷老王");
        // Creation goes through a network request, so the flag is polled rather than read at once.
        waitFor(() -> created[0]);
        assertTrue(created[0]);
        assertEquals("名片创建成功", ShadowToast.getTextOfLatestToast());
        assertFalse(sheet.isShowing());
        // The stored card keeps platformType and rank as nested maps, whose "name" entries are
        // compared.
        List<Map<String, Object>> cards = CommonServices.cardsOf(userId);
        assertEquals(1, cards.size());
        assertEquals("峡谷老王", cards.get(0).get("nickName"));
        assertEquals("QQ", ((Map<?, ?>) cards.get(0).get("platformType")).get("name"));
        assertEquals("KING", ((Map<?, ?>) cards.get(0).get("rank")).get("name"));
    }

    @Test
    public void anEmptyNicknameIsNotSent() throws Exception {
        typeAndSubmit("");
        // Sleeping and then idling leaves time for a request to reach the server, had one been
        // sent, before the stored cards are checked to be empty.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入游戏昵称", ShadowToast.getTextOfLatestToast());
        assertTrue(sheet.isShowing());
        assertTrue(CommonServices.cardsOf(userId).isEmpty());
    }
}
