package com.misavan.android.espw.activity.gangRoom;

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
import com.misavan.common_business_lib.bean.MyCardUrlEnum;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import app.config.LoginInfoHelper;
import standin.backend.BackendServer;
import standin.backend.CommonServices;
import standin.backend.HomeServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The owner's side of a gang room: the start button only shows once the room is full, the owner
 * starts the game and, once the allowed finish time has passed, ends it through the room
 * screen's own buttons.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainActivityTest.App.class)
public class GangRoomStartEndTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start(BackendServer.DEFAULT_PORT);
    }

    /** A logged-in user with one GOLD QQ card; returns the card's id. */
    public static String userWithCard() throws Exception {
        return userWithCard("QQ");
    }

    /** A logged-in user with one GOLD card of the platform; returns the card's id. */
    public static String userWithCard(String platformType) throws Exception {
        String userId = SettingActivityTest.logIn();
        EncryptedRequest card = new EncryptedRequest(MyCardUrlEnum.USER_GAME_PROFILES_CREATE, true);
        card.addParam("userId", userId);
        card.addParam("nickName", "player");
        card.addParam("gameId", 1);
        card.addParam("platformType", platformType);
        card.addParam("rank", "GOLD");
        card.addParam("sex", "M");
        SettingActivityTest.send(card);
        return (String) CommonServices.cardsOf(userId).get(0).get("id");
    }

    @SuppressWarnings("unchecked")
    public static Map<String, String> loginValues() throws Exception {
        Field values = LoginInfoHelper.class.getDeclaredField("values");
        values.setAccessible(true);
        return (Map<String, String>) values.get(LoginInfoHelper.getInstance());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theOwnerStartsAFullRoomAndEndsTheGame() throws Exception {
        String ownerCard = userWithCard();
        Map<String, String> owner = new HashMap<>(loginValues());
        EncryptedRequest create = new EncryptedRequest(ServiceApi.GAME_BOARD_CREATE, true);
        create.addParam("profilesId", ownerCard);
        create.addParam("title", "双排上分");
        create.addParam("patternType", "MULTI_PLAYER_TEAM_ONE");
        create.addParam("ownerPosition", "TOP");
        create.addParam("depositType", "FREE_FOR_BOARD");
        int roomId = SettingActivityTest.send(create).getInt("gameRoomId");

        Intent intent = new Intent().putExtra("roomId", roomId).putExtra("cardId", ownerCard);
        ActivityController<GangRoomActivity> screen = Robolectric.buildActivity(GangRoomActivity.class, intent).setup();
        GangRoomActivity room = screen.get();
        View start = room.findViewById(R.id.btn_gang_room_panel_start);
        View dissolve = room.findViewById(R.id.btn_gang_room_panel_dissolve);
        SettingActivityTest.waitFor(() -> dissolve.getVisibility() == View.VISIBLE);
        // Alone in a two-player room the owner can't start yet.
        assertEquals(View.VISIBLE, dissolve.getVisibility());
        assertEquals(View.GONE, start.getVisibility());

        // A second player takes the mid seat; the owner's screen reloads on the room's message.
        String guestCard = userWithCard();
        EncryptedRequest consult = new EncryptedRequest(ServiceApi.GAME_BOARD_JOIN_CONSULT_QUERY, true);
        consult.addParam("gameRoomId", roomId);
        consult.addParam("profilesId", guestCard);
        SettingActivityTest.send(consult);
        EncryptedRequest seat = new EncryptedRequest(ServiceApi.GAME_BOARD_OCCUPY_SEAT, true);
        seat.addParam("gameRoomId", roomId);
        seat.addParam("profilesId", guestCard);
        seat.addParam("nowJoinId", "J" + roomId + "-MID");
        SettingActivityTest.send(seat);
        loginValues().clear();
        loginValues().putAll(owner);
        room.reloadBoard();
        SettingActivityTest.waitFor(() -> start.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, start.getVisibility());

        start.performClick();
        View end = room.findViewById(R.id.btn_gang_room_panel_end_game);
        SettingActivityTest.waitFor(() -> end.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, start.getVisibility());
        TextView status = room.findViewById(R.id.tv_gang_room_status);
        assertEquals("游戏中", status.getText().toString());
        // Ending is refused until the finish time the server allows has passed.
        assertFalse(end.isEnabled());
        // The operator lets games end right after the start; the reloaded board enables the button.
        HomeServices.setFinishMinutes(0);
        room.reloadBoard();
        SettingActivityTest.waitFor(end::isEnabled);
        HomeServices.setFinishMinutes(30);
        assertTrue(end.isEnabled());

        end.performClick();
        SettingActivityTest.waitFor(() -> "已完成".equals(status.getText().toString()));
        assertEquals("已完成", status.getText().toString());
        assertEquals(View.GONE, end.getVisibility());
        screen.destroy();
        BlackRoomManager.getInstance().clearState();
        idle();
    }
}
