/*
 * Checks actions on a gang room's player panel, and each one is set up by direct requests before
 * the room screen is opened. Several users act in turn by swapping the shared login map from
 * GangRoomStartEndTest.loginValues with switchTo. That is why each user's map is copied right
 * after the user is made. create, enter, takeMidSeat and start send the backend requests that put
 * a room and its seats into the needed state. openRoom builds GangRoomActivity from a room id and
 * card id, and close tears it down and clears BlackRoomManager state so the next test starts
 * outside any room.
 */
package com.misavan.android.espw.activity.gangRoom;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.library.request.EncryptedRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.misavan.android.espw.R;
import com.misavan.android.espw.activity.MainActivityTest;
import com.misavan.android.espw.activity.mine.SettingActivityTest;
import com.misavan.android.espw.activity.recruitinghall.RecruitingHallActivityTest;
import com.misavan.android.espw.api.ServiceApi;
import com.misavan.android.espw.blackroom.BlackRoomManager;
import com.misavan.android.espw.dialog.UserInfoDialog;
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
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.backend.AppServices;
import standin.backend.BackendServer;
import standin.backend.HomeServices;

import static com.misavan.android.espw.activity.gangRoom.GangRoomStartEndTest.loginValues;
import static com.misavan.android.espw.activity.gangRoom.GangRoomStartEndTest.userWithCard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the players of a gang room do on its player panel: a tap on a player's avatar shows that
 * player's card with the games played together (and the room's member list their medals), the owner asks a seated player out, a member calls
 * for players, and the group button of a started room leads to the group's QR code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainActivityTest.App.class)
public class GangRoomPlayerJobsTest {

    /**
     * Starts the backend server on its default port once, before this class's requests run.
     */
    @BeforeClass
    public static void startBackend() {
        BackendServer.start(BackendServer.DEFAULT_PORT);
    }

    /**
     * Clearing the map before copying drops any key the other user had and this one lacks, so
     * later requests carry only the given user's login values.
     */
    public static void switchTo(Map<String, String> user) throws Exception {
        loginValues().clear();
        loginValues().putAll(user);
    }

    /** The logged-in user opens a two-player room on the top seat; returns the create answer. */
    private static JSONObject create(String card, String depositType) throws Exception {
        // Two-player pattern with the owner on the top seat. depositType picks a free room or a
        // charged one, in which a ready seat gets an order.
        EncryptedRequest create = new EncryptedRequest(ServiceApi.GAME_BOARD_CREATE, true);
        create.addParam("profilesId", card);
        create.addParam("title", "双排上分");
        create.addParam("patternType", "MULTI_PLAYER_TEAM_ONE");
        create.addParam("ownerPosition", "TOP");
        create.addParam("depositType", depositType);
        return SettingActivityTest.send(create);
    }

    /** The logged-in user comes into the room. */
    private static void enter(int roomId, String card) throws Exception {
        // The consult query is how a user comes into the room without sitting down.
        EncryptedRequest consult = new EncryptedRequest(ServiceApi.GAME_BOARD_JOIN_CONSULT_QUERY, true);
        consult.addParam("gameRoomId", roomId);
        consult.addParam("profilesId", card);
        SettingActivityTest.send(consult);
    }

    /** The logged-in user comes into the room and takes the mid seat. */
    private static void takeMidSeat(int roomId, String card) throws Exception {
        enter(roomId, card);
        // The seat's join id is built from the room id, e.g. room 42 gives "J42-MID".
        EncryptedRequest seat = new EncryptedRequest(ServiceApi.GAME_BOARD_OCCUPY_SEAT, true);
        seat.addParam("gameRoomId", roomId);
        seat.addParam("profilesId", card);
        seat.addParam("nowJoinId", "J" + roomId + "-MID");
        SettingActivityTest.send(seat);
    }

    /**
     * Sent as whoever is logged in; the tests call it after switching to the owner.
     */
    private static void start(String boardId) throws Exception {
        EncryptedRequest start = new EncryptedRequest(ServiceApi.GAME_BOARD_START, true);
        start.addParam("gameBoardId", boardId);
        SettingActivityTest.send(start);
    }

    /**
     * The room screen reads both the room id and the card id from its intent.
     */
    private static ActivityController<GangRoomActivity> openRoom(int roomId, String card) {
        Intent intent = new Intent().putExtra("roomId", roomId).putExtra("cardId", card);
        return Robolectric.buildActivity(GangRoomActivity.class, intent).setup();
    }

    /**
     * Destroying the screen, clearing BlackRoomManager and idling the looper keep the room's work
     * from reaching later tests.
     */
    private static void close(ActivityController<GangRoomActivity> screen) {
        screen.destroy();
        BlackRoomManager.getInstance().clearState();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The player card last shown (the request's loading dialog may show after it). */
    private static Dialog userInfoDialog() {
        // Scans every shown dialog and keeps the last UserInfoDialog, so a loading dialog shown
        // after it does not hide it. The assertion fails the test when no card dialog was shown.
        Dialog card = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            card = d instanceof UserInfoDialog ? d : card;
        }
        assertTrue(card != null);
        return card;
    }

    /**
     * The view under the id must be a TextView, or the cast throws.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void aTapOnAPlayerShowsTheGamesPlayedTogether() throws Exception {
        String ownerCard = userWithCard();
        // userWithCard has just logged in the owner, so the current user id is the owner's and
        // only the owner holds a medal.
        AppServices.grantMedal(app.config.LoginInfoHelper.getInstance().getUserId(), "GOD_V2");
        // A copy keeps the owner's login, because switchTo later clears the shared map itself.
        Map<String, String> owner = new HashMap<>(loginValues());
        JSONObject first = create(ownerCard, "FREE_FOR_BOARD");
        String guestCard = userWithCard();
        Map<String, String> guest = new HashMap<>(loginValues());
        takeMidSeat(first.getInt("gameRoomId"), guestCard);
        // The two play one game to its end, then meet again in the owner's next room.
        switchTo(owner);
        // Starting and then evaluating the first board finishes one shared game, which the player
        // card is expected to count as 1.
        start(first.getString("gameBoardId"));
        EncryptedRequest end = new EncryptedRequest(ServiceApi.GAME_BOARD_EVALUATE, true);
        end.addParam("gameBoardId", first.getString("gameBoardId"));
        SettingActivityTest.send(end);
        // A second room by the same owner, which the guest only enters and does not sit in.
        int roomId = create(ownerCard, "FREE_FOR_BOARD").getInt("gameRoomId");
        switchTo(guest);
        enter(roomId, guestCard);

        ActivityController<GangRoomActivity> screen = openRoom(roomId, guestCard);
        View top = screen.get().findViewById(R.id.iv_gang_room_player_item_0);
        View name = top.findViewById(R.id.tv_gang_room_player_name);
        SettingActivityTest.waitFor(() -> name.getVisibility() == View.VISIBLE);
        top.findViewById(R.id.iv_gang_room_avatar).performClick();
        Dialog card = userInfoDialog();
        View content = card.getWindow().getDecorView();
        // The count loads after the dialog shows, so the test waits for it before reading the
        // other fields.
        SettingActivityTest.waitFor(() -> text(content, R.id.tv_game_count_num).equals("1"));
        assertEquals(text(top, R.id.tv_gang_room_player_name), text(content, R.id.tv_name));
        assertEquals("1", text(content, R.id.tv_game_count_num));
        assertEquals("1次", text(content, R.id.tv_team_count));
        assertEquals("加好友", text(content, R.id.tv_main_btn));

        // The room's member list shows both members, and the owner's medal.
        screen.get().findViewById(R.id.ll_gang_room_online).performClick();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rv_online_user);
        BaseQuickAdapter<?, ?> users = (BaseQuickAdapter<?, ?>) list.getAdapter();
        SettingActivityTest.waitFor(() -> users.getData().size() == 2);
        // measure(0, 0) passes unspecified specs, and the layout call then gives the list its size
        // so rows exist to count medals on.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, RecruitingHallActivityTest.medalsShown(list));
        close(screen);
    }

    @Test
    public void theOwnerAsksAPlayerOutAndTheSeatsOrderIsCancelled() throws Exception {
        String ownerCard = userWithCard();
        Map<String, String> owner = new HashMap<>(loginValues());
        // A charged room, so the guest's ready request below creates an order whose number is kept
        // for the later check.
        JSONObject room = create(ownerCard, "CHARGE_FOR_BOARD");
        int roomId = room.getInt("gameRoomId");
        String guestCard = userWithCard();
        Map<String, String> guest = new HashMap<>(loginValues());
        takeMidSeat(roomId, guestCard);
        EncryptedRequest ready = new EncryptedRequest(ServiceApi.GAME_BOARD_JOIN, true);
        ready.addParam("gameBoardId", room.getString("gameBoardId"));
        ready.addParam("profilesId", guestCard);
        ready.addParam("joinId", "J" + roomId + "-MID");
        String orderNo = SettingActivityTest.send(ready).getString("orderNo");
        // The membership query is built here but sent only after the kick, as the guest, with the
        // group id built as "GR" plus the room id.
        EncryptedRequest joined = new EncryptedRequest(ServiceApi.GAME_BOARD_CHAT_ROOM_IS_JOINED_QUERY, true);
        joined.addParam("groupId", "GR" + roomId);
        switchTo(owner);

        ActivityController<GangRoomActivity> screen = openRoom(roomId, ownerCard);
        View mid = screen.get().findViewById(R.id.iv_gang_room_player_item_1);
        View name = mid.findViewById(R.id.tv_gang_room_player_name);
        // The owner's screen must show the guest's name on the mid seat before the avatar is
        // tapped.
        SettingActivityTest.waitFor(() -> name.getVisibility() == View.VISIBLE);
        mid.findViewById(R.id.iv_gang_room_avatar).performClick();
        Dialog card = userInfoDialog();
        TextView remove = card.findViewById(R.id.tv_minor_btn);
        assertEquals("移除开黑房", remove.getText().toString());
        remove.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定请他离开吗？", text(confirm.getWindow().getDecorView(), ResourceIds.messageTv));
        confirm.findViewById(ResourceIds.okBtn).performClick();
        // The seat name going GONE shows the kick was applied; the card dialog is also expected to
        // be closed.
        SettingActivityTest.waitFor(() -> name.getVisibility() == View.GONE);
        assertEquals(View.GONE, name.getVisibility());
        assertFalse(card.isShowing());

        // The player is out of the room and no longer owes the seat.
        switchTo(guest);
        // Asked as the guest: the guest is no longer in the room's group, and the seat's order has
        // the status "CANCEL".
        JSONObject membership = SettingActivityTest.send(joined);
        assertFalse(membership.getBoolean("joined"));
        EncryptedRequest order = new EncryptedRequest(ServiceApi.PURCHASE_ORDER_DETAIL_QUERY, true);
        order.addParam("orderNo", orderNo);
        assertEquals("CANCEL", SettingActivityTest.send(order).getJSONObject("proceedStatus").getString("name"));
        // Switching back to the owner before close leaves the owner logged in, as the screen was
        // opened.
        switchTo(owner);
        close(screen);
    }

    @Test
    public void theOwnerCallsForPlayers() throws Exception {
        String ownerCard = userWithCard();
        int roomId = create(ownerCard, "FREE_FOR_BOARD").getInt("gameRoomId");

        ActivityController<GangRoomActivity> screen = openRoom(roomId, ownerCard);
        View find = screen.get().findViewById(R.id.btn_gang_room_panel_find);
        SettingActivityTest.waitFor(() -> find.getVisibility() == View.VISIBLE);
        find.performClick();
        SettingActivityTest.waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        // The backend is expected to record exactly one call for this room, and its content is
        // expected to end with the room id.
        List<Map<String, Object>> calls = HomeServices.callsOf(roomId);
        assertEquals(1, calls.size());
        assertEquals("QQ大区黄金段位的开黑房，缺1人，快来！开黑房ID：" + roomId, calls.get(0).get("content"));
        close(screen);
    }

    @Test
    public void theGroupButtonOfAStartedRoomShowsTheGroupsQrCode() throws Exception {
        String ownerCard = userWithCard("WE_CHART");
        Map<String, String> owner = new HashMap<>(loginValues());
        JSONObject board = create(ownerCard, "FREE_FOR_BOARD");
        int roomId = board.getInt("gameRoomId");
        // The guest takes the mid seat with a card made with the same argument as the owner's, and
        // the owner then starts the board so the panel shows the group button.
        takeMidSeat(roomId, userWithCard("WE_CHART"));
        switchTo(owner);
        start(board.getString("gameBoardId"));

        ActivityController<GangRoomActivity> screen = openRoom(roomId, ownerCard);
        GangRoomActivity room = screen.get();
        View group = room.findViewById(R.id.btn_gang_room_panel_join_group);
        SettingActivityTest.waitFor(() -> group.getVisibility() == View.VISIBLE);
        // Earlier starts are cleared so the wait below can only see the activity started by the
        // group tap.
        shadowOf(room).clearNextStartedActivities();
        group.performClick();
        Intent[] next = new Intent[1];
        SettingActivityTest.waitFor(() -> (next[0] = shadowOf(room).getNextStartedActivity()) != null);
        assertEquals(QRCodeActivity.class.getName(), next[0].getComponent().getClassName());

        QRCodeActivity qr = Robolectric.buildActivity(QRCodeActivity.class, next[0]).setup().get();
        // The save button is awaited until enabled, which the test takes as the QR code screen
        // having finished loading.
        SettingActivityTest.waitFor(() -> qr.findViewById(R.id.btn_qr_code_save).isEnabled());
        assertTrue(qr.findViewById(R.id.btn_qr_code_save).isEnabled());
        close(screen);
    }
}
