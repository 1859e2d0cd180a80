/*
 * Checks that the Home tab's search button opens the search screen, whose room list first shows
 * every open room and then narrows to one room once that room's id is typed. openRoom logs in a
 * new player with a game card, reads the card's id and creates a five-player board with it,
 * returning the new room id. roomIds turns the search list's adapter rows into those ids so the
 * test can compare lists. The backend is started once for the class, before any request is sent.
 */
package com.misavan.android.espw.activity.search;

import android.content.Intent;
import android.widget.EditText;

import com.android.library.request.EncryptedRequest;
import com.misavan.android.espw.R;
import com.misavan.android.espw.ViewIdResources;
import com.misavan.android.espw.activity.MainActivity;
import com.misavan.android.espw.activity.MainActivityTest;
import com.misavan.android.espw.activity.gangRoom.GangRoomCreateJoinTest;
import com.misavan.android.espw.activity.mine.SettingActivityTest;
import com.misavan.android.espw.api.ServiceApi;
import com.misavan.common_business_lib.bean.MyCardUrlEnum;
import com.misavan.common_business_lib.model.http.GangRoomQueryModel;
import com.misavan.common_business_lib.ui.viewgroup.GangRoomRecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import standin.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Home tab's search: the screen opens from the search button, lists every open room while
 * nothing is typed, and a room's id finds that room alone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainActivityTest.App.class)
public class HomeSearchActivityTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start(BackendServer.DEFAULT_PORT);
    }

    /** A new player with a card opens a room; returns its room id. */
    private static int openRoom(String owner, String title) throws Exception {
        GangRoomCreateJoinTest.logInWithCard(owner);
        // Index 0 takes the first card of the profile list, the one logInWithCard just gave this
        // player.
        String card = SettingActivityTest.send(new EncryptedRequest(MyCardUrlEnum.USER_GAME_PROFILES_QUERY, true))
                .getJSONArray("userGameProfilesList").getJSONObject(0).getString("id");
        EncryptedRequest create = new EncryptedRequest(ServiceApi.GAME_BOARD_CREATE, true);
        create.addParam("profilesId", card);
        create.addParam("patternType", "FIVE_PLAYER_TEAM");
        create.addParam("ownerPosition", "MID");
        create.addParam("title", title);
        // The created room's id is read from the create reply's gameRoomId field.
        return SettingActivityTest.send(create).getInt("gameRoomId");
    }

    private static List<Integer> roomIds(GangRoomRecyclerView rooms) {
        List<Integer> ids = new ArrayList<>();
        // Reads the adapter's data rather than child views, so every row counts even before the
        // list is laid out.
        for (GangRoomQueryModel.DataListBean room : rooms.getAdapter().getData()) {
            ids.add(room.getGameRoomId());
        }
        return ids;
    }

    @Test
    public void aRoomIsFoundByItsIdAndNothingTypedListsEveryOpenRoom() throws Exception {
        int first = openRoom("searched", "一起上分");
        // Both rooms share one title, so only the id typed later can tell them apart.
        int second = openRoom("other", "一起上分");
        // Logs in once more, so MainActivity and the search screen open under the latest login.
        SettingActivityTest.logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.iv_home_search).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(HomeSearchActivity.class.getName(), next.getComponent().getClassName());

        HomeSearchActivity search = Robolectric.buildActivity(HomeSearchActivity.class, next).setup().get();
        GangRoomRecyclerView rooms = search.findViewById(ViewIdResources.recyclerView);
        // The opened screen searches with the empty box, which every open room matches.
        SettingActivityTest.waitFor(() -> roomIds(rooms).containsAll(Arrays.asList(first, second)));
        assertTrue(roomIds(rooms).containsAll(Arrays.asList(first, second)));

        ((EditText) search.findViewById(ViewIdResources.et_home_search)).setText(String.valueOf(first));
        // Equality with a one-element list proves the second room has dropped out, not just that
        // the first is present.
        SettingActivityTest.waitFor(() -> roomIds(rooms).equals(Collections.singletonList(first)));
        assertEquals(Collections.singletonList(first), roomIds(rooms));
    }
}
