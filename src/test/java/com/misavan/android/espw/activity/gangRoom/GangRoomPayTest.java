package com.misavan.android.espw.activity.gangRoom;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.android.library.request.EncryptedRequest;
import com.misavan.android.espw.R;
import com.misavan.android.espw.activity.MainActivityTest;
import com.misavan.android.espw.activity.mine.SettingActivityTest;
import com.misavan.android.espw.api.ServiceApi;
import com.misavan.android.espw.blackroom.BlackRoomManager;
import com.misavan.android.espw.dialog.DialogJobsTest;
import com.misavan.common_business_lib.ResourceIds;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import app.config.LoginInfoHelper;
import standin.backend.BackendServer;
import standin.backend.PayServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A paid gang room: a guest takes a seat, gets ready, pays the owner's price and leaves the team
 * again (paid back); a full room whose seats are paid waits for its deadline before it dissolves.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainActivityTest.App.class)
public class GangRoomPayTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start(BackendServer.DEFAULT_PORT);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A new owner (its login put in owner) opens a paid room of the pattern on the top seat; returns its reply. */
    private static JSONObject paidRoom(String pattern, Map<String, String> owner) throws Exception {
        String card = GangRoomStartEndTest.userWithCard();
        owner.putAll(GangRoomStartEndTest.loginValues());
        EncryptedRequest create = new EncryptedRequest(ServiceApi.GAME_BOARD_CREATE, true);
        create.addParam("profilesId", card);
        create.addParam("title", "付费上分");
        create.addParam("patternType", pattern);
        create.addParam("ownerPosition", "TOP");
        create.addParam("depositType", "CHARGE_FOR_BOARD");
        return SettingActivityTest.send(create).put("profilesId", card);
    }

    /** A new player with 30 K coins and a fitting card comes into the room; returns the card id. */
    private static String guestIn(int roomId) throws Exception {
        String card = GangRoomStartEndTest.userWithCard();
        DialogJobsTest.deposit30(LoginInfoHelper.getInstance().getUserId());
        EncryptedRequest consult = new EncryptedRequest(ServiceApi.GAME_BOARD_JOIN_CONSULT_QUERY, true);
        consult.addParam("gameRoomId", roomId);
        consult.addParam("profilesId", card);
        SettingActivityTest.send(consult);
        return card;
    }

    /**
     * A full two-player paid room whose guest took the mid seat, got ready and paid (the guest
     * stays logged in, the owner's login is put in owner); returns {gameRoomId, gameBoardId, orderNo,
     * the owner's card id}.
     */
    public static String[] paidFullRoom(Map<String, String> owner, boolean pay) throws Exception {
        JSONObject room = paidRoom("MULTI_PLAYER_TEAM_ONE", owner);
        int roomId = room.getInt("gameRoomId");
        String card = guestIn(roomId);
        EncryptedRequest seat = new EncryptedRequest(ServiceApi.GAME_BOARD_OCCUPY_SEAT, true);
        seat.addParam("gameRoomId", roomId);
        seat.addParam("profilesId", card);
        seat.addParam("nowJoinId", "J" + roomId + "-MID");
        SettingActivityTest.send(seat);
        EncryptedRequest ready = new EncryptedRequest(ServiceApi.GAME_BOARD_JOIN, true);
        ready.addParam("gameBoardId", room.getString("gameBoardId"));
        ready.addParam("profilesId", card);
        ready.addParam("joinId", "J" + roomId + "-MID");
        String orderNo = SettingActivityTest.send(ready).getString("orderNo");
        if (pay) {
            EncryptedRequest payment = new EncryptedRequest(ServiceApi.PURCHASE_ORDER_PAY, true);
            payment.addParam("orderNo", orderNo);
            payment.addParam("payType", "ACCOUNT");
            payment.addParam("paidFee", "5");
            assertTrue(SettingActivityTest.send(payment).getBoolean("success"));
        }
        return new String[]{String.valueOf(roomId), room.getString("gameBoardId"), orderNo, room.getString("profilesId")};
    }

    @Test
    public void aGuestGetsReadyPaysAndLeavesTheTeamOfARoomNotFull() throws Exception {
        int roomId = paidRoom("MULTI_PLAYER_TEAM_TWO", new HashMap<>()).getInt("gameRoomId");
        String card = guestIn(roomId);
        String guestId = LoginInfoHelper.getInstance().getUserId();

        Intent intent = new Intent().putExtra("roomId", roomId).putExtra("cardId", card);
        ActivityController<GangRoomActivity> screen = Robolectric.buildActivity(GangRoomActivity.class, intent).setup();
        GangRoomActivity room = screen.get();
        View getIn = room.findViewById(R.id.iv_gang_room_player_item_1).findViewById(R.id.btn_gang_room_get_in_car);
        SettingActivityTest.waitFor(() -> getIn.getVisibility() == View.VISIBLE);
        getIn.performClick();
        // Seated, not yet ready: ready or leave the seat.
        View ready = room.findViewById(R.id.btn_gang_room_panel_ready);
        SettingActivityTest.waitFor(() -> ready.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, room.findViewById(R.id.btn_gang_room_panel_leave).getVisibility());

        ready.performClick();
        // Ready: the seat is owed; the pay dialog opens and the panel counts down to the pay deadline.
        View payButton = room.findViewById(R.id.btn_gang_room_panel_pay);
        SettingActivityTest.waitFor(() -> payButton.getVisibility() == View.VISIBLE);
        TextView payPrice = room.findViewById(R.id.tv_gang_room_panel_pay_price);
        assertTrue(payPrice.getText().toString().startsWith("剩余支付时间："));
        assertEquals(View.VISIBLE, room.findViewById(R.id.tv_gang_room_pay_deadline).getVisibility());
        View pay = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.btn_pay_dialog) != null) {
                pay = dialog.findViewById(R.id.btn_pay_dialog);
            }
        }
        SettingActivityTest.waitFor(pay::isEnabled);
        pay.performClick();
        View leaveTeam = room.findViewById(R.id.btn_gang_room_panel_leave_team);
        SettingActivityTest.waitFor(() -> leaveTeam.getVisibility() == View.VISIBLE);
        assertEquals("支付完成", ((TextView) room.findViewById(R.id.tv_gang_room_panel_pay_info)).getText().toString());
        assertEquals(0, new BigDecimal("25").compareTo(PayServices.availableOf(guestId)));

        // Leaving the team frees the seat and gives the price back.
        leaveTeam.performClick();
        ShadowDialog.getLatestDialog().findViewById(ResourceIds.okBtn).performClick();
        SettingActivityTest.waitFor(() -> getIn.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, getIn.getVisibility());
        assertEquals(View.GONE, leaveTeam.getVisibility());
        assertEquals(0, new BigDecimal("30").compareTo(PayServices.availableOf(guestId)));
        screen.destroy();
        BlackRoomManager.getInstance().clearState();
        idle();
    }

    @Test
    public void aFullPaidRoomWaitsForItsDeadlineBeforeItDissolves() throws Exception {
        Map<String, String> owner = new HashMap<>();
        String[] room = paidFullRoom(owner, true);
        GangRoomStartEndTest.loginValues().clear();
        GangRoomStartEndTest.loginValues().putAll(owner);

        Intent intent = new Intent().putExtra("roomId", Integer.parseInt(room[0])).putExtra("cardId", room[3]);
        ActivityController<GangRoomActivity> screen = Robolectric.buildActivity(GangRoomActivity.class, intent).setup();
        GangRoomActivity ownerRoom = screen.get();
        View start = ownerRoom.findViewById(R.id.btn_gang_room_panel_start);
        SettingActivityTest.waitFor(() -> start.getVisibility() == View.VISIBLE);
        TextView countdown = ownerRoom.findViewById(R.id.tv_gang_room_panel_pay_price);
        assertTrue(countdown.getText().toString(), countdown.getText().toString().endsWith("后未开始游戏，房间自动解散"));
        // A tick of the panel's timer later the room is still open.
        long until = System.currentTimeMillis() + 1500;
        SettingActivityTest.waitFor(() -> System.currentTimeMillis() > until);
        assertFalse(ownerRoom.isFinishing());
        assertEquals(View.VISIBLE, start.getVisibility());
        // The room closes with a tick of its timer queued; the room opened next runs that tick.
        Thread.sleep(1100);
        screen.destroy();
        BlackRoomManager.getInstance().clearState();
        Robolectric.buildActivity(GangRoomActivity.class, intent).setup().destroy();
        BlackRoomManager.getInstance().clearState();
        idle();
    }
}
