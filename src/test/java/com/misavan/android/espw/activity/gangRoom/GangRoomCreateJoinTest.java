/*
 * Walks one room through its main flow against the backend: one user creates it through the create
 * screen, and a second user finds and joins it from the Home list. logInWithCard gives each user a
 * login and a single male card of one rank, so the list shows one man, zero women and a matching
 * card to join with. Screens are built from the intents captured with getNextStartedActivity. Rows
 * appear only after layOut, and recyclerIn finds the join dialog's card list. The test ends by
 * destroying the room screen and clearing BlackRoomManager state so later tests start outside any
 * room.
 */
package com.misavan.android.espw.activity.gangRoom;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.library.request.EncryptedRequest;
import com.misavan.android.espw.R;
import com.misavan.android.espw.activity.MainActivity;
import com.misavan.android.espw.activity.MainActivityTest;
import com.misavan.android.espw.activity.mine.SettingActivityTest;
import com.misavan.android.espw.blackroom.BlackRoomManager;
import com.misavan.common_business_lib.ResourceIds;
import com.misavan.common_business_lib.bean.MyCardUrlEnum;
import com.misavan.common_business_lib.model.http.GangRoomQueryModel;
import com.misavan.common_business_lib.ui.viewgroup.GangRoomRecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.backend.AppServices;
import standin.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The gang room's central job through the app's screens: a player creates a room from the Home
 * tab's create button (an empty declaration is refused first) and is taken into it; another player
 * finds it in the Home room list (with its status, men and women seated and the owner's medal),
 * joins it with a fitting card and is taken into the same room, which shows its status and mode.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainActivityTest.App.class)
public class GangRoomCreateJoinTest {

    /**
     * Starts the backend server on its default port once, before any test in the class sends a
     * request.
     */
    @BeforeClass
    public static void startBackend() {
        BackendServer.start(BackendServer.DEFAULT_PORT);
    }

    /**
     * Logs in a new user through SettingActivityTest.logIn and creates one card with fixed game,
     * platform type, rank and sex "M" for that user. It returns the user id so callers can grant
     * medals or funds to it. The card request is sent as the user who just logged in.
     */
    public static String logInWithCard(String nickName) throws Exception {
        String userId = SettingActivityTest.logIn();
        EncryptedRequest card = new EncryptedRequest(MyCardUrlEnum.USER_GAME_PROFILES_CREATE, true);
        card.addParam("userId", userId);
        card.addParam("nickName", nickName);
        card.addParam("gameId", 1);
        card.addParam("platformType", "QQ");
        card.addParam("rank", "GOLD");
        card.addParam("sex", "M");
        SettingActivityTest.send(card);
        return userId;
    }

    /**
     * Runs every task already queued on the main looper.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Same exact 1080 by 1920 pass as elsewhere, so a RecyclerView creates the child rows read by
     * getChildAt.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /**
     * The view found under the id must be a TextView, or the cast throws ClassCastException.
     */
    private static String textOf(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first search that checks the view itself first, then each child in order. It returns
     * the first RecyclerView found, or null when the tree has none, which the caller asserts
     * against.
     */
    private static RecyclerView recyclerIn(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = recyclerIn(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aRoomCreatedOnHomeIsJoinedByAnotherPlayer() throws Exception {
        // The medal is granted to the owner's user id, so that owner's row in the guest's Home
        // list is expected to show the medal icon.
        AppServices.grantMedal(logInWithCard("owner"), "GOD_V3");
        MainActivity ownerMain = Robolectric.buildActivity(MainActivity.class).setup().get();
        ownerMain.findViewById(R.id.iv_main_item_team).performClick();
        // A one-element array lets the lambdas store the started intent; it is reused for each
        // later screen start in this test.
        Intent[] next = new Intent[1];
        SettingActivityTest.waitFor(() -> (next[0] = shadowOf(ownerMain).getNextStartedActivity()) != null);
        assertEquals(CreateGangRoomActivity.class.getName(), next[0].getComponent().getClassName());

        CreateGangRoomActivity create = Robolectric.buildActivity(CreateGangRoomActivity.class, next[0]).setup().get();
        SettingActivityTest.waitFor(() -> create.cardList.getAdapter().getItemCount() == 1);
        layOut(create.cardList);
        // a title typed before any card is chosen does not create the room
        EditText title = create.findViewById(R.id.et_create_gang_room_title);
        // A title with no card chosen yet is refused with a toast, so the card check comes before
        // the title check.
        title.setText("黄金局来两个");
        create.findViewById(R.id.btn_create_gang_room_game_create).performClick();
        assertEquals("请选择名片", ShadowToast.getTextOfLatestToast());
        create.cardList.getChildAt(0).findViewById(R.id.btn_create_gang_room_card_item).performClick();
        // Now a card is chosen but the title is empty; the second toast and the unfinished screen
        // show the create was refused again.
        title.setText("");
        create.findViewById(R.id.btn_create_gang_room_game_create).performClick();
        assertEquals("请输入开黑房宣言", ShadowToast.getTextOfLatestToast());
        assertFalse(create.isFinishing());

        title.setText("黄金局来两个");
        create.findViewById(R.id.btn_create_gang_room_game_create).performClick();
        SettingActivityTest.waitFor(() -> (next[0] = shadowOf(create).getNextStartedActivity()) != null);
        assertTrue(create.isFinishing());
        assertEquals(GangRoomActivity.class.getName(), next[0].getComponent().getClassName());
        // Missing the extra yields -1, which would then fail the room-id checks below.
        int roomId = next[0].getIntExtra("roomId", -1);

        // The second login replaces the owner's, so the Home screen built next belongs to the
        // guest.
        logInWithCard("guest");
        MainActivity guestMain = Robolectric.buildActivity(MainActivity.class).setup().get();
        GangRoomRecyclerView rooms = guestMain.findViewById(R.id.rv_home_room_list);
        SettingActivityTest.waitFor(() -> rooms.getAdapter().getData().size() > 0);
        List<GangRoomQueryModel.DataListBean> shown = rooms.getAdapter().getData();
        // The room just created is expected as the first row of the loaded list.
        assertEquals(roomId, shown.get(0).getGameRoomId());
        assertEquals("黄金局来两个", shown.get(0).getTitle());

        layOut(rooms);
        // the row shows its status, the seated owner (a man) and the owner's medal
        assertEquals("待开始", textOf(rooms.getChildAt(0), ResourceIds.tv_room_list_status));
        // One man and no women, because the owner's card has sex "M" and only the owner is seated.
        assertEquals("1", textOf(rooms.getChildAt(0), ResourceIds.tv_room_item_male_count));
        assertEquals("0", textOf(rooms.getChildAt(0), ResourceIds.tv_room_item_female_count));
        assertEquals(View.VISIBLE, rooms.getChildAt(0).findViewById(ResourceIds.iv_room_list_item_god).getVisibility());
        rooms.getChildAt(0).performClick();
        SettingActivityTest.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The join dialog's card list is found by walking its decor view instead of by id.
        RecyclerView cards = recyclerIn(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertNotNull(cards);
        layOut(cards);
        // Tapping the first card's background joins with that card; the guest's only card fits the
        // room.
        cards.getChildAt(0).findViewById(ResourceIds.iv_room_filter_bg).performClick();
        SettingActivityTest.waitFor(() -> (next[0] = shadowOf(guestMain).getNextStartedActivity()) != null);
        assertEquals(GangRoomActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(roomId, next[0].getIntExtra("roomId", -1));

        // In the room the guest takes the open mid seat.
        ActivityController<GangRoomActivity> roomScreen = Robolectric.buildActivity(GangRoomActivity.class, next[0]).setup();
        GangRoomActivity room = roomScreen.get();
        // Seat index 1 is the mid seat; the owner holds seat 0, so only seat 1's get-in button is
        // awaited and used.
        View mid = room.findViewById(R.id.iv_gang_room_player_item_1);
        View getIn = mid.findViewById(R.id.btn_gang_room_get_in_car);
        SettingActivityTest.waitFor(() -> getIn.getVisibility() == View.VISIBLE);
        getIn.performClick();
        TextView name = mid.findViewById(R.id.tv_gang_room_player_name);
        SettingActivityTest.waitFor(() -> name.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, name.getVisibility());
        assertEquals(View.GONE, getIn.getVisibility());
        assertEquals("招募中", textOf(mid.getRootView(), R.id.tv_gang_room_status));
        assertEquals("三人组队", textOf(mid.getRootView(), R.id.tv_gang_room_mode));
        // Later tests in this process start outside any room (the room screen's timer stops with it).
        roomScreen.destroy();
        BlackRoomManager.getInstance().clearState();
        idle();
    }
}
