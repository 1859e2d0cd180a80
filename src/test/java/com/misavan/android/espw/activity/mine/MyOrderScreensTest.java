/*
 * Drives the order screens under Robolectric against the backend started by BackendServer.
 * openFirstOrder opens my order list, waits for rows, checks the first row's status, clicks it,
 * and builds the detail screen from the intent that click started. Orders come from
 * GangRoomPayTest.paidFullRoom. The second test moves between owner and guest logins with
 * GangRoomPlayerJobsTest.switchTo and sends board requests directly through
 * SettingActivityTest.send. Its results are read on the detail screen, on Home and on My Card.
 * Every screen built is kept in screens, so closeScreens tears it down after each test.
 */
package com.misavan.android.espw.activity.mine;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.library.View.Activity.LoginRedirectTest;
import com.android.library.request.EncryptedRequest;
import com.misavan.android.espw.R;
import com.misavan.android.espw.activity.MainActivity;
import com.misavan.android.espw.activity.MainActivityTest;
import com.misavan.android.espw.activity.gangRoom.GangRoomPayTest;
import com.misavan.android.espw.activity.gangRoom.GangRoomPlayerJobsTest;
import com.misavan.android.espw.activity.gangRoom.GangRoomStartEndTest;
import com.misavan.android.espw.api.ServiceApi;
import com.misavan.common_business_lib.ResourceIds;
import com.misavan.mine_lib.card.MyCardActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.backend.BackendServer;
import standin.backend.HomeServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The order job: a seat's order shows in my order list, tapping it opens its details (still to
 * pay), and cancelling it there leaves the screen; a paid order follows its board through the game,
 * its end and the player's evaluation, which the owner's next room on the Home tab reads with its
 * seats and the owner's games, and the owner's My Card with the card's tag.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginRedirectTest.App.class)
public class MyOrderScreensTest {

    /**
     * Runs once before any test of the class, because every screen and request here needs the
     * backend listening on its default port.
     */
    @BeforeClass
    public static void startBackend() {
        BackendServer.start(BackendServer.DEFAULT_PORT);
    }

    /**
     * Holds the controllers of every activity built in the current test, in build order. JUnit
     * makes a new test instance per test, so the list starts empty each time.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    /** Both screens tick on a Timer thread until destroyed. */
    @After
    public void closeScreens() {
        for (ActivityController<?> screen : screens) {
            // Walks each screen through Android's closing order (pause, stop, destroy), so no
            // screen keeps running into the next test.
            screen.pause().stop().destroy();
        }
    }

    /** Opens my order list and taps its first (newest) order, whose status shows status; returns the detail screen. */
    private MyOrderInfoActivity openFirstOrder(String orderNo, String status) throws Exception {
        // buildActivity only makes the controller; setup() below runs the create-to-resume
        // lifecycle that starts loading the list.
        ActivityController<MyOrderListActivity> listScreen = Robolectric.buildActivity(MyOrderListActivity.class);
        screens.add(listScreen);
        MyOrderListActivity list = listScreen.setup().get();
        RecyclerView orders = list.findViewById(R.id.rv_my_order_list);
        // Rows arrive asynchronously from the backend. waitFor gives up silently after 15 seconds,
        // so a missing row shows up as a failure on the following lines.
        SettingActivityTest.waitFor(() -> orders.getChildCount() > 0);
        orders.measure(0, 0);
        // Lays the list out in a 1080 by 1920 frame so its rows have sizes and positions before
        // they are read and clicked.
        orders.layout(0, 0, 1080, 1920);
        // The first child is the newest order, so its status must match the expected one, for
        // example 待支付 for the order the cancel test makes.
        assertEquals(status, ((TextView) orders.getChildAt(0).findViewById(ResourceIds.tv_my_order_item_status)).getText().toString());
        orders.getChildAt(0).performClick();
        // Robolectric only records the intent the click started; it does not open the detail
        // screen, so the test builds it below from this intent.
        Intent detail = shadowOf(list.getApplication()).getNextStartedActivity();
        assertEquals(MyOrderInfoActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen finds its order through the "orderNum" extra, which must be the order
        // just created.
        assertEquals(orderNo, detail.getStringExtra("orderNum"));

        // Building from the captured intent hands the detail screen the same orderNum extra the
        // list put in.
        ActivityController<MyOrderInfoActivity> infoScreen = Robolectric.buildActivity(MyOrderInfoActivity.class, detail);
        screens.add(infoScreen);
        return infoScreen.setup().get();
    }

    @Test
    public void anOrderIsOpenedFromTheListAndCancelled() throws Exception {
        // Element 2 of the returned array is the order number. With false, the newest order is
        // expected to read 待支付 on the lines below.
        String orderNo = GangRoomPayTest.paidFullRoom(new HashMap<>(), false)[2];

        MyOrderInfoActivity info = openFirstOrder(orderNo, "待支付");
        View pay = info.findViewById(R.id.group_pay);
        // The pay group appears only once the detail has loaded, so the texts are read only after
        // it shows.
        SettingActivityTest.waitFor(() -> pay.getVisibility() == View.VISIBLE);
        assertEquals("你将支付给房主5.0K币",
                ((TextView) info.findViewById(R.id.tv_my_order_info_pay)).getText().toString());
        assertEquals("双人组队", ((TextView) info.findViewById(R.id.tv_gang_room_mode)).getText().toString());

        info.findViewById(R.id.btn_my_order_info_cancel_order).performClick();
        // The cancel button opens a confirmation dialog; only its ok button sends the cancel.
        ShadowDialog.getLatestDialog().findViewById(ResourceIds.okBtn).performClick();
        // The screen finishes once the cancel is accepted, and the toast is checked after that.
        SettingActivityTest.waitFor(info::isFinishing);
        assertTrue(info.isFinishing());
        assertEquals("申请退出房间成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(application = MainActivityTest.App.class)
    public void aPaidOrderFollowsItsGameToTheEvaluation() throws Exception {
        // Starts empty and is handed to paidFullRoom. It is later given to switchTo whenever the
        // test must act as the room's owner.
        Map<String, String> owner = new HashMap<>();
        // With true, the order later reads 比赛中 once the board starts. room[1] is the board id,
        // room[2] the order number, and room[3] the profiles id used again for the next room.
        String[] room = GangRoomPayTest.paidFullRoom(owner, true);
        // A copy of the login values current after paidFullRoom, taken so later switches cannot
        // change it. Switching to it makes the test act as the guest whose order list is read.
        Map<String, String> guest = new HashMap<>(GangRoomStartEndTest.loginValues());
        GangRoomPlayerJobsTest.switchTo(owner);
        EncryptedRequest start = new EncryptedRequest(ServiceApi.GAME_BOARD_START, true);
        start.addParam("gameBoardId", room[1]);
        SettingActivityTest.send(start);
        // Back to the guest, because my order list and the detail screens below are the guest's.
        GangRoomPlayerJobsTest.switchTo(guest);
        // The operator lets games end right after their start.
        HomeServices.setFinishMinutes(0);
        // The finally block sets the finish time back even if an assertion in the block fails,
        // because HomeServices is shared with later tests.
        try {
            MyOrderInfoActivity info = openFirstOrder(room[2], "比赛中");
            View end = info.findViewById(R.id.btn_my_order_info_end_game);
            // The end button becomes enabled only after the detail loads with the game in
            // progress. Both conditions are awaited so the click is not lost.
            SettingActivityTest.waitFor(() -> info.findViewById(R.id.group_processing).getVisibility() == View.VISIBLE && end.isEnabled());
            assertTrue(end.isEnabled());
            end.performClick();
            SettingActivityTest.waitFor(() -> "游戏结算已完成".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("游戏结算已完成", ShadowToast.getTextOfLatestToast());
        } finally {
            // Sets the finish time back to 30 minutes after the end click, so later games do not
            // end right after they start.
            HomeServices.setFinishMinutes(30);
        }

        // Back in the list the game is to be evaluated: the guest calls the owner 坑货.
        MyOrderInfoActivity evaluate = openFirstOrder(room[2], "待评价");
        // The evaluate group shows only after the order reloads as 待评价.
        SettingActivityTest.waitFor(() -> evaluate.findViewById(R.id.group_evaluate).getVisibility() == View.VISIBLE);
        View ownerCard = evaluate.findViewById(R.id.iv_gang_room_player_item_landscape_0);
        assertEquals(View.VISIBLE, ownerCard.getVisibility());
        // Ticks 坑货 on the owner's card; the submit below sends that choice.
        ownerCard.findViewById(R.id.cb_keng).performClick();
        evaluate.findViewById(R.id.btn_my_order_info_evaluate).performClick();
        SettingActivityTest.waitFor(() -> "评价成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());

        // The order is finished; the owner's seat shows no 坑货 tag, and their reliability falls to 0.
        MyOrderInfoActivity finished = openFirstOrder(room[2], "已完成");
        TextView status = finished.findViewById(R.id.tv_gang_room_status);
        // The status text is filled in after the detail loads, so the test waits for it before
        // asserting.
        SettingActivityTest.waitFor(() -> "已完成".equals(status.getText().toString()));
        assertEquals("已完成", status.getText().toString());
        View ownerSeat = finished.findViewById(R.id.iv_gang_room_player_item_0);
        // The evaluation tag stays hidden on the owner's seat even though the owner has just been
        // tagged.
        assertEquals(View.GONE, ownerSeat.findViewById(R.id.tv_gang_room_player_evaluation).getVisibility());
        assertEquals("靠谱 0", ((TextView) ownerSeat.findViewById(R.id.tv_gang_room_player_reliable)).getText().toString());

        // The owner ends the game; their next two-player room reads, on the guest's Home tab, 1 of 2
        // seats, one game and 靠谱0.
        GangRoomPlayerJobsTest.switchTo(owner);
        EncryptedRequest end = new EncryptedRequest(ServiceApi.GAME_BOARD_EVALUATE, true);
        end.addParam("gameBoardId", room[1]);
        SettingActivityTest.send(end);
        // A new board on the same profiles id (room[3]). Its title 再来一局 is what the Home loop
        // below matches on.
        EncryptedRequest create = new EncryptedRequest(ServiceApi.GAME_BOARD_CREATE, true);
        create.addParam("profilesId", room[3]);
        create.addParam("title", "再来一局");
        create.addParam("patternType", "MULTI_PLAYER_TEAM_ONE");
        create.addParam("ownerPosition", "TOP");
        create.addParam("depositType", "FREE_FOR_BOARD");
        SettingActivityTest.send(create);
        GangRoomPlayerJobsTest.switchTo(guest);
        // Runs under MainActivityTest.App, set on this test, so MainActivity can start and show
        // its Home tab.
        ActivityController<MainActivity> mainScreen = Robolectric.buildActivity(MainActivity.class);
        screens.add(mainScreen);
        RecyclerView rooms = mainScreen.setup().get().findViewById(R.id.rv_home_room_list);
        SettingActivityTest.waitFor(() -> rooms.getChildCount() > 0);
        rooms.measure(0, 0);
        rooms.layout(0, 0, 1080, 1920);
        View row = null;
        // Keeps the last row whose title equals 再来一局. Rows without a title view give null and are
        // passed over. If nothing matches, row stays null and the next line throws.
        for (int i = 0; i < rooms.getChildCount(); i++) {
            TextView title = rooms.getChildAt(i).findViewById(ResourceIds.tv_room_item_description);
            row = title != null && "再来一局".equals(title.getText().toString()) ? rooms.getChildAt(i) : row;
        }
        // 1/2 means one of the room's two seats is taken, by the owner.
        assertEquals("1/2", ((TextView) row.findViewById(ResourceIds.tv_room_item_board)).getText().toString());
        assertEquals("局数 1", ((TextView) row.findViewById(ResourceIds.tv_room_item_match_count)).getText().toString());
        assertEquals("靠谱0", ((TextView) row.findViewById(ResourceIds.tv_room_item_reliable)).getText().toString());

        // The owner's My Card reads the card they played with: 靠谱分 0 and the 坑货 tag, given once.
        GangRoomPlayerJobsTest.switchTo(owner);
        ActivityController<MyCardActivity> cardScreen = Robolectric.buildActivity(MyCardActivity.class);
        screens.add(cardScreen);
        RecyclerView cards = cardScreen.setup().get().findViewById(R.id.rv_my_card);
        SettingActivityTest.waitFor(() -> cards.getChildCount() > 0);
        View card = cards.getChildAt(0);
        // Uses the fully qualified ResourceIds from app.res4, because the imported ResourceIds is
        // the common_business_lib one.
        assertEquals("靠谱分 0", ((TextView) card.findViewById(app.res4.ResourceIds.tv_my_card_kp)).getText().toString());
        ViewGroup tags = card.findViewById(R.id.layout_my_card_tags);
        // Exactly one tag view: a tag given once appears once, with its count.
        assertEquals(1, tags.getChildCount());
        // Each tag is a group whose first child shows the tag's name and whose second shows how
        // many times it was given.
        ViewGroup tag = (ViewGroup) tags.getChildAt(0);
        assertEquals("坑货", ((TextView) tag.getChildAt(0)).getText().toString());
        assertEquals("1", ((TextView) tag.getChildAt(1)).getText().toString());
    }
}
