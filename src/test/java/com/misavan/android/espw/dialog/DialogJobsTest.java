/*
 * Exercises two dialogs hosted on a bare FragmentActivity: GangRoomPayDialog paying a frag order
 * from the user's K-coin balance, and AddTeamRoomDialog collecting a room id and a time. Before
 * each test a new account logs in and a new activity is set up, so the pay tests start from a
 * balance of zero. deposit30 raises it to 30 through identity completion, a deposit apply and a
 * deposit finish, and is public static so other tests can reuse it. The pay tests check the shown
 * balance, fee and button state, then the order's state and the balance on the backend.
 */
package com.misavan.android.espw.dialog;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;
import android.widget.TextView;

import app.config.UserApi;
import app.module.lib.pay.config.DepositRequestCode;

import com.android.library.request.EncryptedRequest;
import com.android.library.request.RequestPipelineTest;
import com.misavan.android.espw.R;
import com.misavan.android.espw.activity.mine.SettingActivityTest;
import com.misavan.common_business_lib.ui.viewgroup.checkbuttonlayout.CheckButtonLayout;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import standin.backend.BackendServer;
import standin.backend.FragServices;
import standin.backend.PayServices;

import static com.misavan.android.espw.activity.mine.SettingActivityTest.send;
import static com.misavan.android.espw.activity.mine.SettingActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The dialogs of the black room: paying a seat's order from the K-coin balance, and entering a
 * team room id with a time.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RequestPipelineTest.App.class)
public class DialogJobsTest {

    /**
     * Set anew by logIn before every test; the pay tests open orders and read balances for this
     * id.
     */
    private String userId;
    private FragmentActivity activity;

    @BeforeClass
    public static void startBackend() {
        BackendServer.start(BackendServer.DEFAULT_PORT);
    }

    /** A new account with one role, logged in as the login screens leave it. */
    @Before
    public void logIn() throws Exception {
        userId = SettingActivityTest.logIn();
        activity = Robolectric.setupActivity(FragmentActivity.class);
    }

    /** 30 K coins through a finished deposit (the provider's "paid" is the pay area's business). */
    public static void deposit30(String userId) throws Exception {
        // The steps run in order: identity first, then the apply, whose reply carries the
        // depositNo that the finish needs.
        EncryptedRequest identity = new EncryptedRequest(UserApi.USER_IDENTITY_COMPLETE, true);
        identity.addParam("realName", "王五");
        identity.addParam("certNo", "11010519491231002X");
        send(identity);
        EncryptedRequest apply = new EncryptedRequest(DepositRequestCode.DEPOSIT_APPLY, true);
        apply.addParam("fundChannelId", "1");
        apply.addParam("amount", "30");
        String depositNo = send(apply).getString("depositNo");
        EncryptedRequest finish = new EncryptedRequest(DepositRequestCode.DEPOSIT_FALL_FINISH, true);
        finish.addParam("depositNo", depositNo);
        send(finish);
        // compareTo is used because BigDecimal.equals also compares scale, so 30 and 30.00 would
        // not be equal.
        assertEquals(0, new BigDecimal("30").compareTo(PayServices.availableOf(userId)));
    }

    @Test
    public void aSeatIsPaidFromTheBalance() throws Exception {
        deposit30(userId);
        // An order of 10 against the balance of 30; a successful payment should leave 30 − 10 =
        // 20, as checked at the end.
        String orderNo = FragServices.openOrder(userId, "10");
        // A one-element array lets the callback lambda record the success.
        boolean[] paid = new boolean[1];
        GangRoomPayDialog dialog = new GangRoomPayDialog(activity);
        dialog.setPaySuccessCallback(() -> paid[0] = true);
        dialog.showPayDialog("峡谷开黑", null, orderNo, "ALIPAY", 10f);
        TextView remaining = dialog.findViewById(R.id.tv_pay_dialog_remaining);
        // The balance arrives asynchronously, so the test waits for the formatted text, one
        // decimal place followed by K币, before asserting.
        waitFor(() -> "30.0K币".equals(remaining.getText().toString()));
        assertEquals("30.0K币", remaining.getText().toString());
        assertEquals("10.0", ((TextView) dialog.findViewById(R.id.tv_pay_dialog_fee)).getText().toString());
        assertTrue(dialog.findViewById(R.id.btn_pay_dialog).isEnabled());

        dialog.findViewById(R.id.btn_pay_dialog).performClick();
        waitFor(() -> paid[0]);
        assertTrue(paid[0]);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // On success the dialog closes itself, after running the callback and showing the toast.
        assertFalse(dialog.isShowing());
        assertTrue(FragServices.isPaid(orderNo));
        assertEquals(0, new BigDecimal("20").compareTo(PayServices.availableOf(userId)));
    }

    @Test
    public void tooLowABalanceLeavesPayDisabled() throws Exception {
        // No deposit here, so the balance of 0 is below the fee of 10.
        String orderNo = FragServices.openOrder(userId, "10");
        GangRoomPayDialog dialog = new GangRoomPayDialog(activity);
        dialog.showPayDialog("峡谷开黑", null, orderNo, "ALIPAY", 10f);
        TextView remaining = dialog.findViewById(R.id.tv_pay_dialog_remaining);
        // Waiting for the loaded 0.0 first means the button is judged after the balance arrives,
        // not merely in its initial state.
        waitFor(() -> "0.0K币".equals(remaining.getText().toString()));
        assertEquals("0.0K币", remaining.getText().toString());
        assertFalse(dialog.findViewById(R.id.btn_pay_dialog).isEnabled());
        assertFalse(FragServices.isPaid(orderNo));
    }

    @Test
    public void aTeamRoomIsEnteredWithAPresetOrATypedTime() {
        String[] confirmed = new String[1];
        AddTeamRoomDialog dialog = new AddTeamRoomDialog(activity);
        dialog.setConfirmListener((roomId, time) -> confirmed[0] = roomId + "/" + time);
        dialog.show();
        // Idling the main looper runs the work the dialog posted while showing, before its views
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        TextView confirm = dialog.findViewById(R.id.tv_confirm);
        EditText roomId = dialog.findViewById(R.id.et_room_id);
        CheckButtonLayout times = dialog.findViewById(R.id.cbl_time_group);

        // no room id yet: confirm stays off
        assertFalse(confirm.isEnabled());
        roomId.setText("8848");
        assertTrue(confirm.isEnabled());

        // The third preset button yields a time of 120, as the confirmed "8848/120" shows.
        times.getChildAt(2).performClick();
        confirm.performClick();
        assertEquals("8848/120", confirmed[0]);

        // a typed time replaces the preset; an emptied one turns confirm off again
        EditText time = dialog.findViewById(R.id.et_time);
        // A typed 45 takes precedence over the preset 120 picked earlier.
        time.setText("45");
        confirm.performClick();
        assertEquals("8848/45", confirmed[0]);
        // Emptying the typed time disables confirm even though a preset had been chosen.
        time.setText("");
        assertFalse(confirm.isEnabled());
    }
}
