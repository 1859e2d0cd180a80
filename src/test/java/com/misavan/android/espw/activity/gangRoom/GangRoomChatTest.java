/*
 * Drives one player from the login screen to a gang room's chat and checks that each sent message
 * shows with the player's role name. The test logs in on CommonLoginActivity and builds each next
 * screen from the intent the previous one started. awaitStarted hands those intents along, and
 * layOut makes RecyclerView rows exist so they can be clicked or read. A game card is created by
 * request before the create screen opens, because that screen waits for exactly one card. The end
 * of the test closes the room and clears BlackRoomManager state, so later tests in the process
 * start outside any room.
 */
package com.misavan.android.espw.activity.gangRoom;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.library.request.EncryptedRequest;
import com.misavan.android.espw.AppStartTest;
import com.misavan.android.espw.R;
import com.misavan.android.espw.activity.MainActivity;
import com.misavan.android.espw.activity.mine.SettingActivityTest;
import com.misavan.android.espw.blackroom.BlackRoomManager;
import com.misavan.common_business_lib.ResourceIds;
import com.misavan.common_business_lib.bean.MyCardUrlEnum;
import com.misavan.common_business_lib.login.CommonLoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.config.LoginInfoHelper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A gang room's chat right after a login through the login screen: the player's messages show
 * with the player's name.
 */
@RunWith(RobolectricTestRunner.class)
public class GangRoomChatTest {

    /**
     * Runs once before this class's tests; AppStartTest.newProcess may throw
     * ReflectiveOperationException, which fails the whole class.
     */
    @BeforeClass
    public static void newProcess() throws ReflectiveOperationException {
        AppStartTest.newProcess();
    }

    /**
     * A one-element array lets the lambda store the intent it polls, since a lambda can only
     * capture effectively final locals. Each getNextStartedActivity call takes the intent off the
     * shadow's queue, so a later call sees the next start. The intent is returned so the started
     * screen can be built from it.
     */
    private static Intent awaitStarted(Activity activity, Class<?> screen) throws InterruptedException {
        Intent[] next = new Intent[1];
        SettingActivityTest.waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /**
     * A RecyclerView that was never measured and laid out has no child views, so getChildAt would
     * return null. The exact 1080 by 1920 size gives rows room to be created.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /**
     * The chat button opens an input dialog; it must be the latest shown dialog, or the text goes
     * into the wrong one.
     */
    private static void send(GangRoomActivity room, String text) {
        room.findViewById(R.id.tv_chat_btn).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(ResourceIds.eetv_content)).setText(text);
        input.findViewById(ResourceIds.tv_send).performClick();
    }

    @Test
    public void twoMessagesRightAfterALoginShowWithTheSendersName() throws Exception {
        // The nanoTime remainder keeps up to six digits, e.g. 123456789 % 1000000 = 456789 gives
        // "chat456789", so the name is unlikely to match one from an earlier run against the same
        // backend.
        String roleName = "chat" + System.nanoTime() % 1000000;
        Activity login = Robolectric.buildActivity(CommonLoginActivity.class).setup().get();
        AppStartTest.logInOn(login, AppStartTest.accountWithRole(roleName));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, awaitStarted(login, MainActivity.class)).setup().get();
        EncryptedRequest card = new EncryptedRequest(MyCardUrlEnum.USER_GAME_PROFILES_CREATE, true);
        card.addParam("userId", LoginInfoHelper.getInstance().getUserId());
        card.addParam("nickName", "player");
        card.addParam("gameId", 1);
        card.addParam("platformType", "QQ");
        card.addParam("rank", "GOLD");
        card.addParam("sex", "M");
        SettingActivityTest.send(card);

        // a room created from the Home tab's create button
        main.findViewById(R.id.iv_main_item_team).performClick();
        CreateGangRoomActivity create = Robolectric.buildActivity(CreateGangRoomActivity.class,
                awaitStarted(main, CreateGangRoomActivity.class)).setup().get();
        // Cards load asynchronously, so the list is laid out and clicked only after the adapter
        // holds its single card.
        SettingActivityTest.waitFor(() -> create.cardList.getAdapter().getItemCount() == 1);
        layOut(create.cardList);
        create.cardList.getChildAt(0).findViewById(R.id.btn_create_gang_room_card_item).performClick();
        ((EditText) create.findViewById(R.id.et_create_gang_room_title)).setText("聊两句");
        create.findViewById(R.id.btn_create_gang_room_game_create).performClick();
        ActivityController<GangRoomActivity> screen = Robolectric.buildActivity(GangRoomActivity.class,
                awaitStarted(create, GangRoomActivity.class)).setup();
        GangRoomActivity room = screen.get();
        // Seat 0's name becomes visible once the room's data has loaded; sending before then could
        // act on an empty room.
        TextView owner = room.findViewById(R.id.iv_gang_room_player_item_0).findViewById(R.id.tv_gang_room_player_name);
        SettingActivityTest.waitFor(() -> owner.getVisibility() == View.VISIBLE);

        RecyclerView messages = room.findViewById(R.id.rv_gang_room_chat);
        send(room, "第一句");
        // Each message is awaited before the next one is sent, so their order in the list is fixed
        // for the assertions below.
        SettingActivityTest.waitFor(() -> messages.getAdapter().getItemCount() == 1);
        send(room, "第二句");
        SettingActivityTest.waitFor(() -> messages.getAdapter().getItemCount() == 2);
        layOut(messages);
        // The expected text is the role name from the login account, not the card's nickName
        // "player", joined to the message by a full-width colon.
        assertEquals(roleName + "：第一句", ((TextView) messages.getChildAt(0).findViewById(R.id.tv_message_content)).getText().toString());
        assertEquals(roleName + "：第二句", ((TextView) messages.getChildAt(1).findViewById(R.id.tv_message_content)).getText().toString());
        // Destroying the screen, clearing BlackRoomManager and idling the main looper leave no
        // room or queued room work for later tests.
        screen.destroy();
        BlackRoomManager.getInstance().clearState();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
