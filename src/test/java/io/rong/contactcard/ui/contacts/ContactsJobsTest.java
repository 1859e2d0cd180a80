/*
 * Robolectric tests that drive the app's contact screens against a local backend started once for
 * the class. Users are made with SettingActivityTest.logIn, which leaves the new user's login
 * values in LoginInfoHelper's private map. The tests copy that map after each login and, through
 * loginValues, write a copy back to act as that user again. befriend and connectedWithAFriend
 * build friendships through the encrypted request API. Each test then drives views, forcing
 * RecyclerView layout with layOut and waiting with SettingActivityTest.waitFor, before checking
 * started intents, the messages RongHub recorded or what ContactCardInfoProvider answers.
 */
package io.rong.contactcard.ui.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.library.View.Activity.LoginRedirectTest;
import com.android.library.request.EncryptedRequest;
import com.misavan.android.espw.ContactCardInfoProvider;
import com.misavan.android.espw.R;
import com.misavan.android.espw.activity.MainActivity;
import com.misavan.android.espw.activity.MainActivityTest;
import com.misavan.android.espw.activity.mine.SettingActivityTest;
import com.misavan.android.espw.activity.user.ContactsActivity;
import com.misavan.android.espw.api.ServiceApi;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.config.LoginInfoHelper;
import app.im.ImJobsTest;
import io.rong.contactcard.ChatShareUtils;
import io.rong.contactcard.config.bean.UserSimpleBean;
import io.rong.contactcard.ui.contacts.adapter.FriendListAdapter;
import io.rong.contactcard.ui.contacts.bean.ContactsEnum;
import io.rong.contactcard.ui.share.ContactListActivity;
import io.rong.imlib.model.UserInfo;
import standin.rong.RongHub;
import standin.backend.BackendServer;

/**
 * Contacts: a friend application shows among the new friends, agreeing makes the applicant a
 * friend in the contact list, and tapping the friend opens the private chat.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginRedirectTest.App.class)
public class ContactsJobsTest {

    @BeforeClass
    public static void startBackend() {
        // Runs once, before any test of the class, so the backend is up for all of them.
        BackendServer.start(BackendServer.DEFAULT_PORT);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> loginValues() throws Exception {
        // Reads LoginInfoHelper's private field values by reflection. The map returned is the
        // helper's own object, so clear and putAll on it change the login values the app reads.
        Field field = LoginInfoHelper.class.getDeclaredField("values");
        field.setAccessible(true);
        return (Map<String, String>) field.get(LoginInfoHelper.getInstance());
    }

    private static void layOut(RecyclerView list) {
        // Measures and lays out the list at an exact 1080 by 1920 so that its visible rows are
        // bound and attached. getChildAt sees only attached rows, so call this again after the
        // data changes.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    private static String stateOf(RecyclerView applies) {
        // Lays out again on every call, so polling this inside waitFor sees row 1 rebound with the
        // adapter's latest state.
        layOut(applies);
        return ((TextView) applies.getChildAt(1).findViewById(R.id.ship_state)).getText().toString();
    }

    @Test
    public void agreedApplicantBecomesAFriendAndOpensTheChat() throws Exception {
        // me's values are copied now because the applicant's logIn below replaces them.
        String me = SettingActivityTest.logIn();
        Map<String, String> mine = new HashMap<>(loginValues());
        String applicant = SettingActivityTest.logIn();
        // Sent while the applicant is logged in, applying to me.
        EncryptedRequest apply = new EncryptedRequest(ServiceApi.ADD_FRIEND, true);
        apply.addParam("applyUserId", applicant);
        apply.addParam("recieveUserId", me);
        SettingActivityTest.send(apply);
        // Refills the same map object rather than replacing it, so the app again acts as me before
        // the activity loads its list.
        loginValues().clear();
        loginValues().putAll(mine);

        NewFriendListActivity newFriends = Robolectric.setupActivity(NewFriendListActivity.class);
        RecyclerView applies = newFriends.findViewById(R.id.rv_new_friends);
        // Two items, the second (index 1) holding the application and its state button.
        SettingActivityTest.waitFor(() -> applies.getAdapter().getItemCount() == 2);
        layOut(applies);
        TextView state = applies.getChildAt(1).findViewById(R.id.ship_state);
        assertEquals(newFriends.getString(R.string.agree), state.getText().toString());
        // Clicking the button while it reads agree sends the agreement; the wait below polls until
        // the row reads has_agree.
        state.performClick();
        String agreed = newFriends.getString(R.string.has_agree);
        SettingActivityTest.waitFor(() -> agreed.equals(stateOf(applies)));
        assertEquals(agreed, stateOf(applies));

        ContactsActivity host = Robolectric.setupActivity(ContactsActivity.class);
        // The wait below also checks the type of position 1 because BaseQuickAdapter's empty view
        // takes a position too, so a count of 2 alone could be the header plus the empty view.
        RecyclerView friends = host.findViewById(R.id.rv_contacts);
        // the header row ("new friends") and the one friend
        SettingActivityTest.waitFor(() -> friends.getAdapter().getItemCount() == 2
                && friends.getAdapter().getItemViewType(1) != BaseQuickAdapter.EMPTY_VIEW);
        layOut(friends);
        // Clicking the friend's row starts the private chat, whose data URI carries the friend's
        // id as its targetId query parameter.
        friends.getChildAt(1).performClick();
        Intent chat = shadowOf(host).getNextStartedActivity();
        assertEquals(applicant, chat.getData().getQueryParameter("targetId"));
    }

    /** Logs in a friend, then this user with IM connected, and makes them friends; returns the friend's id. */
    private static String connectedWithAFriend() throws Exception {
        // The friend's values are copied before ImJobsTest.logInAndConnect replaces them with
        // me's, so that befriend can switch to the friend to agree.
        String friend = SettingActivityTest.logIn();
        Map<String, String> friendKeys = new HashMap<>(loginValues());
        String me = ImJobsTest.logInAndConnect();
        befriend(me, friend, friendKeys);
        return friend;
    }

    /** The logged-in user (me) applies to a user logged in earlier with friendKeys, who agrees; me stays logged in. */
    private static void befriend(String me, String friend, Map<String, String> friendKeys) throws Exception {
        // Copied on entry because the helper must switch to the friend and then come back to me.
        Map<String, String> mine = new HashMap<>(loginValues());
        EncryptedRequest apply = new EncryptedRequest(ServiceApi.ADD_FRIEND, true);
        apply.addParam("applyUserId", me);
        apply.addParam("recieveUserId", friend);
        SettingActivityTest.send(apply);
        loginValues().clear();
        // Acting as the friend, who lists the applications it received and agrees to one.
        loginValues().putAll(friendKeys);
        EncryptedRequest applies = new EncryptedRequest(ContactsEnum.USER_APPLY_FRIEND_QUERY, true);
        applies.addParam("currentPage", 1);
        // Takes the first entry of nearlyThreeDaysApplies on page 1, so the application just sent
        // must be listed first.
        long applyId = SettingActivityTest.send(applies).getJSONArray("nearlyThreeDaysApplies").getJSONObject(0).getLong("id");
        EncryptedRequest agree = new EncryptedRequest(ContactsEnum.AUDIT_FRIEND, true);
        agree.addParam("id", applyId);
        agree.addParam("status", "AGREED");
        SettingActivityTest.send(agree);
        // Back to me, so callers continue as the applicant.
        loginValues().clear();
        loginValues().putAll(mine);
    }

    @Test
    public void aGangRoomIsSharedWithAPickedFriend() throws Exception {
        // Leaves me logged in with IM connected and one friend.
        String friend = connectedWithAFriend();
        String me = LoginInfoHelper.getInstance().getUserId();

        Activity host = Robolectric.setupActivity(Activity.class);
        ChatShareUtils.startSelectFriends(host);
        // startSelectFriends starts the picker for a result; its intent is replayed to build the
        // picker, so the picker gets the same extras.
        Intent pick = shadowOf(host).getNextStartedActivityForResult().intent;
        ContactListActivity picker = Robolectric.buildActivity(ContactListActivity.class, pick).setup().get();
        RecyclerView friends = picker.findViewById(R.id.rc_list);
        // One row, since this list has no header, and not BaseQuickAdapter's empty view, which
        // also counts as an item.
        SettingActivityTest.waitFor(() -> friends.getAdapter().getItemCount() == 1
                && friends.getAdapter().getItemViewType(0) != BaseQuickAdapter.EMPTY_VIEW);
        layOut(friends);
        friends.getChildAt(0).performClick();
        // Picking sets the picker's result; its selectId extra is the friend's id, and the whole
        // intent goes to shareGame.
        Intent picked = shadowOf(picker).getResultIntent();
        assertEquals(friend, picked.getStringExtra("selectId"));

        ChatShareUtils.shareGame(picked, "8848", "8848", "排位赛");
        // Runs the work queued on the main looper so the share has reached RongHub before its
        // message log is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The newest message RongHub holds is the one just shared.
        RongHub.Envelope sent = RongHub.messages().get(RongHub.messages().size() - 1);
        assertEquals(me, sent.fromUserId);
        assertEquals(friend, sent.targetId);
        assertEquals("KK:RURCGameLinkedMsg", sent.objectName);
    }

    @Test
    public void contactCardProviderAnswersFriendsAndAnUnknownIdWithNull() throws Exception {
        String friend = connectedWithAFriend();
        ContactCardInfoProvider provider = new ContactCardInfoProvider();
        List<List<? extends UserInfo>> all = new ArrayList<>();
        // all::add keeps each answer, and the first answer's first user must be the only friend.
        provider.getContactAllInfoProvider(all::add);
        SettingActivityTest.waitFor(() -> !all.isEmpty());
        assertEquals(friend, all.get(0).get(0).getUserId());

        List<List<? extends UserInfo>> one = new ArrayList<>();
        provider.getContactAppointedInfoProvider(friend, null, null, one::add);
        SettingActivityTest.waitFor(() -> !one.isEmpty());
        assertEquals(friend, one.get(0).get(0).getUserId());

        // A one-element array gives the lambda a flag it can set, since lambdas capture only
        // effectively final locals.
        boolean[] answered = {false};
        // An unknown id must be answered with null; the flag records that an answer came at all.
        provider.getContactAppointedInfoProvider("no-such-user", null, null, list -> {
            answered[0] = true;
            assertNull(list);
        });
        SettingActivityTest.waitFor(() -> answered[0]);
        assertTrue(answered[0]);

        // signed out, the friend list is refused and the provider answers null
        com.misavan.android.espw.activity.gangRoom.GangRoomStartEndTest.loginValues().clear();
        // refused turns true only on a null answer, so a list still returned after sign-out leaves
        // it false.
        boolean[] refused = {false};
        provider.getContactAllInfoProvider(list -> refused[0] = list == null);
        SettingActivityTest.waitFor(() -> refused[0]);
        assertTrue(refused[0]);
    }

    private static List<String> userIds(List<UserSimpleBean> friends) {
        // Keeps the adapter's order; the singleton comparison below also fails on any extra
        // friend.
        List<String> ids = new ArrayList<>();
        for (UserSimpleBean friend : friends) {
            ids.add(friend.getUserId());
        }
        return ids;
    }

    /**
     * From the app's start: the contacts list (messages tab, contacts button) heads its first row
     * with the name's first letter, and its search bar opens the search, where a friend's name finds
     * that friend alone and an emptied box shows every friend again.
     */
    @Test
    @Config(application = MainActivityTest.App.class)
    public void theSearchBarFindsAFriendByNameAndTheHeaderShowsOneLetter() throws Exception {
        // Three new users: me logs in last so that it stays logged in, and each friend's values
        // are copied before the next login replaces them.
        String first = SettingActivityTest.logIn();
        Map<String, String> firstKeys = new HashMap<>(loginValues());
        String second = SettingActivityTest.logIn();
        Map<String, String> secondKeys = new HashMap<>(loginValues());
        String me = SettingActivityTest.logIn();
        // Each friend agrees to an application from me; befriend returns to me each time.
        befriend(me, first, firstKeys);
        befriend(me, second, secondKeys);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The contacts button is reached from the messages tab, and its click starts
        // ContactsActivity, whose intent is replayed to build it.
        main.findViewById(R.id.ni_main_navi_item_message).performClick();
        main.findViewById(R.id.iv_contact).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        ContactsActivity contacts = Robolectric.buildActivity(ContactsActivity.class, next).setup().get();
        RecyclerView friends = contacts.findViewById(R.id.rv_contacts);
        // the header row ("new friends") and the two friends, whose role names both spell with R
        SettingActivityTest.waitFor(() -> friends.getAdapter().getItemCount() == 3);
        layOut(friends);
        // Row 1 is the first friend, whose catalog label shows the group's first letter.
        TextView letter = friends.getChildAt(1).findViewById(R.id.catalog);
        assertEquals(View.VISIBLE, letter.getVisibility());
        assertEquals("R", letter.getText().toString());

        // The search bar's click starts SearchContactsFriendActivity, which is built from that
        // intent.
        contacts.findViewById(R.id.rl_contacts_search).performClick();
        next = shadowOf(contacts).getNextStartedActivity();
        assertEquals(SearchContactsFriendActivity.class.getName(), next.getComponent().getClassName());
        SearchContactsFriendActivity search = Robolectric.buildActivity(SearchContactsFriendActivity.class, next).setup().get();
        FriendListAdapter shown = (FriendListAdapter) ((RecyclerView) search.findViewById(R.id.recyclerView)).getAdapter();
        String name = null;
        // Looks up first's login name in the still unfiltered list; name stays null if first is
        // not there.
        for (UserSimpleBean friend : shown.getData()) {
            name = first.equals(friend.getUserId()) ? friend.getLoginName() : name;
        }
        EditText box = search.findViewById(R.id.ac_et_search);
        // Asserted right after setText with no wait, so the search must filter during the text
        // change itself, on this thread.
        box.setText(name);
        assertEquals(Collections.singletonList(first), userIds(shown.getData()));
        box.setText("");
        // An empty box brings both friends back; containsAll checks them without fixing their
        // order.
        assertEquals(2, shown.getData().size());
        assertTrue(userIds(shown.getData()).containsAll(Arrays.asList(first, second)));
    }
}
