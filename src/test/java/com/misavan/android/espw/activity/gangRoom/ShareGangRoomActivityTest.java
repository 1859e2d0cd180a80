/*
 * Follows a gang room shared in a chat, from the card tap to the shared-room screen. The first
 * user logs in, gets a card, creates a board and reads their own loginName from the server. A
 * second logIn then switches the session to another user, who sets up MainActivity and passes a
 * GameRoomMessage for that board to GameRoomClickListener. The test checks that the started intent
 * targets ShareGangRoomActivity, builds that screen from the same intent, and checks the sharer's
 * name, the room id and the title on the room card.
 */
package com.misavan.android.espw.activity.gangRoom;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.android.library.request.EncryptedRequest;
import com.misavan.android.espw.GameRoomClickListener;
import com.misavan.android.espw.R;
import com.misavan.android.espw.activity.MainActivity;
import com.misavan.android.espw.activity.MainActivityTest;
import com.misavan.android.espw.activity.mine.SettingActivityTest;
import com.misavan.android.espw.api.ServiceApi;
import com.misavan.common_business_lib.ResourceIds;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.config.LoginInfoHelper;
import io.rong.contactcard.config.MineUrlEnum;
import io.rong.contactcard.message.game.GameRoomMessage;
import standin.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A room shared in a chat: tapping its card opens the shared-room screen, which shows who shared
 * it and the room itself.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainActivityTest.App.class)
public class ShareGangRoomActivityTest {

    @BeforeClass
    public static void startBackend() {
        // The backend is started before any test, so the requests sent through SettingActivityTest
        // reach it.
        BackendServer.start(BackendServer.DEFAULT_PORT);
    }

    @Test
    public void aSharedRoomShowsItsSharerAndTheRoom() throws Exception {
        // userWithCard logs in a fresh user and gives them a GOLD card, so this user becomes the
        // room's owner.
        String ownerCard = GangRoomStartEndTest.userWithCard();
        // The owner's id has to be read now, because the second logIn below replaces the session
        // in LoginInfoHelper.
        String ownerId = LoginInfoHelper.getInstance().getUserId();
        EncryptedRequest create = new EncryptedRequest(ServiceApi.GAME_BOARD_CREATE, true);
        create.addParam("profilesId", ownerCard);
        create.addParam("title", "来个辅助");
        create.addParam("patternType", "MULTI_PLAYER_TEAM_ONE");
        create.addParam("ownerPosition", "TOP");
        create.addParam("depositType", "FREE_FOR_BOARD");
        // The create response holds both ids the test needs: gameBoardId goes into the message,
        // and gameRoomId is checked on the room card.
        JSONObject board = SettingActivityTest.send(create);
        EncryptedRequest who = new EncryptedRequest(MineUrlEnum.USER_SIMPLE_INFO_QUERY, true);
        who.addParam("userId", ownerId);
        // The owner's loginName is the name the shared-room screen is expected to show as the
        // sharer.
        String ownerName = SettingActivityTest.send(who).getJSONObject("userSimple").getString("loginName");

        // Another user gets the room's card in a chat and taps it.
        SettingActivityTest.logIn();
        // MainActivity hosts the click; clearing its started activities first means
        // getNextStartedActivity can only return the intent the click produces.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clearNextStartedActivities();
        // The message carries the board id, a title, a text, an empty string and, last, the
        // owner's id as the sharer.
        GameRoomMessage shared = new GameRoomMessage(board.getString("gameBoardId"), "开黑房邀请", "快进开黑房和我一起战斗吧！",
                "", ownerId);
        // The team item view only serves as the click's source view.
        GameRoomClickListener.INSTANCE.onGameRoomClick(main.findViewById(R.id.iv_main_item_team), shared);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ShareGangRoomActivity.class.getName(), next.getComponent().getClassName());

        // Built from the captured intent, so the screen gets exactly the extras the listener put
        // in.
        ShareGangRoomActivity screen = Robolectric.buildActivity(ShareGangRoomActivity.class, next).setup().get();
        TextView name = screen.findViewById(R.id.tv_share_gang_room_name);
        // The sharer's name arrives from the server after setup, so the test waits for the text to
        // be non-empty.
        SettingActivityTest.waitFor(() -> name.getText().length() > 0);
        assertEquals(ownerName, name.getText().toString());
        View card = screen.findViewById(R.id.fl_share_gang_room_card);
        // The card writes "ID:" before the numeric room id, e.g. room 42 shows as "ID:42".
        assertEquals("ID:" + board.getInt("gameRoomId"),
                ((TextView) card.findViewById(ResourceIds.tv_room_item_id)).getText().toString());
        assertEquals("来个辅助", ((TextView) card.findViewById(ResourceIds.tv_room_item_description)).getText().toString());
    }
}
