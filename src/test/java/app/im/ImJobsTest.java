/*
 * Robolectric tests that drive the app's IM stack end to end against a backend server started once
 * for the class. Each test first calls logInAndConnect, which sets up IM the way the application
 * does, logs in, lets the token request connect RongIM and waits for CONNECTED; the test then acts
 * through the chat room managers, ImManager or real screens and asserts on what comes back.
 * Asynchronous answers are caught in one-element arrays or a Recorder listener and polled with
 * SettingActivityTest.waitFor, and the main looper is idled wherever work is posted to it before
 * the next step.
 */
package app.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.android.library.View.Activity.LoginRedirectTest;
import com.misavan.android.espw.R;
import com.misavan.android.espw.activity.mine.SettingActivityTest;
import com.misavan.android.lib.lib_mim_rong.ui.ConversationsListFragment;
import com.misavan.lib_im.chat.conversition.ConversationActivity;
import com.misavan.lib_im.chat.conversition.PrivateChatDetailActivity;
import com.misavan.android.lib.mim.model.session.MimSessionTypeEnum;
import app.callback.RequestCallback;
import com.misavan.android.lib.mim.model.session.MimSession;
import com.misavan.lib_im.utils.ChatRoomHelper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.chatroom.AppExecutors;
import app.config.LoginInfoHelper;
import app.chatroom.ChatRoomListener;
import app.chatroom.ChatRoomManager;
import app.chatroom.GangRoomChatManager;
import app.chatroom.RoomCallback;
import app.chatroom.RongTokenRequest;
import app.net.request.RequestManager;
import app.room.RoomPermission;
import app.user.ColoredTextMessageProvider;
import app.user.SealUserInfoManager;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient.ConnectionStatusListener.ConnectionStatus;
import io.rong.imlib.model.Conversation.ConversationType;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;
import standin.backend.AppServices;
import standin.backend.BackendServer;
import standin.backend.ImServices;
import standin.rong.RongHub;

/**
 * The IM jobs as the app joins them: the token fetched after login connects IM, the gang-room
 * chat sends and receives, a private message counts as unread and lists as a conversation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginRedirectTest.App.class)
public class ImJobsTest {

    /**
     * Runs once before every test in the class on the default port and is not stopped here, so all
     * tests share the one server.
     */
    @BeforeClass
    public static void startBackend() {
        BackendServer.start(BackendServer.DEFAULT_PORT);
    }

    /** IM set up as KKEspwApplication.initIm does, then a login and RequestManager's start. */
    public static String logInAndConnect() throws Exception {
        // init2 is handed SealUserInfoManager.getInstance(), so the executors and
        // SealUserInfoManager.init run before it.
        Application app = RuntimeEnvironment.getApplication();
        AppExecutors.getInstance().init(app);
        SealUserInfoManager.init(app);
        ImManager.getInstance().init2(app, null, SealUserInfoManager.getInstance());
        // The returned id is what the tests later expect as RongIM's current user.
        String userId = SettingActivityTest.logIn();
        // the login screens keep the role's logo; a new role has none
        LoginInfoHelper.getInstance().setUserLogoUrl("");
        // A fresh RequestManager whose only listener is the token request; start sets off the
        // token fetch whose result connects IM.
        RequestManager manager = new RequestManager();
        manager.addListener(new RongTokenRequest());
        manager.start();
        // Does not return until RongIM reports CONNECTED, so every test that calls this begins
        // with a live connection.
        SettingActivityTest.waitFor(() -> RongIM.getInstance().getCurrentConnectionStatus() == ConnectionStatus.CONNECTED);
        return userId;
    }

    @Test
    public void loginFetchesTheTokenAndConnects() throws Exception {
        String userId = logInAndConnect();
        assertEquals(ConnectionStatus.CONNECTED, RongIM.getInstance().getCurrentConnectionStatus());
        // The connected user must be the one that just logged in, proving the fetched token
        // belongs to that login.
        assertEquals(userId, RongIM.getInstance().getCurrentUserId());
    }

    @Test
    public void refusedTokenFetchesANewOneAndConnects() throws Exception {
        String userId = logInAndConnect();
        // Forces a connect with a token the server refuses; the waits and asserts below pass only
        // if a new token is fetched and the same user reconnects.
        ImManager.getInstance().connect("not-a-token");
        SettingActivityTest.waitFor(() -> RongIM.getInstance().getCurrentConnectionStatus() == ConnectionStatus.CONNECTED);
        assertEquals(ConnectionStatus.CONNECTED, RongIM.getInstance().getCurrentConnectionStatus());
        assertEquals(userId, RongIM.getInstance().getCurrentUserId());
    }

    @Test
    public void gangRoomChatSendsAndReceives() throws Exception {
        logInAndConnect();
        // joinedRoom fails the test right there unless the join succeeds.
        GangRoomChatManager room = joinedRoom("board-7");
        Recorder recorder = new Recorder();
        room.setListener(recorder);

        // The user's own message comes back through the listener, so the first wait expects
        // exactly one received message.
        room.sendTextMessage("hello");
        SettingActivityTest.waitFor(() -> recorder.received.size() == 1);
        TextMessage other = TextMessage.obtain("hi all");
        other.setUserInfo(new UserInfo("u-other", "Other", Uri.parse("")));
        // A message to another room, board-8, goes out first; since the wait stops at two and
        // index 1 must be "hi all", it must never reach this room's listener.
        RongHub.send("u-other", ConversationType.CHATROOM, "board-8", TextMessage.obtain("elsewhere"));
        RongHub.send("u-other", ConversationType.CHATROOM, "board-7", other);
        SettingActivityTest.waitFor(() -> recorder.received.size() == 2);

        assertEquals("hello", ((TextMessage) recorder.received.get(0).getContent()).getContent());
        assertEquals("hi all", ((TextMessage) recorder.received.get(1).getContent()).getContent());
        // The manager keeps both the sent and the received message.
        assertEquals(2, room.getMessages().size());
        // Leaves the room so the shared manager instance does not carry this room into later
        // tests.
        room.quitRoom(null);
    }

    @Test
    public void sendingAfterLeavingTheChatRoomReportsNotInRoom() throws Exception {
        logInAndConnect();
        GangRoomChatManager room = joinedRoom("board-9");
        Recorder recorder = new Recorder();
        room.setListener(recorder);
        // Quits through ChatRoomHelper rather than the manager, then idles the main looper so the
        // quit is processed before the send.
        ChatRoomHelper.quitRoom("board-9", null);
        shadowOf(Looper.getMainLooper()).idle();

        // The send must end in onNotInRoom, and nothing may be recorded as received.
        room.sendTextMessage("anyone?");
        SettingActivityTest.waitFor(() -> recorder.notInRoom);
        assertTrue(recorder.notInRoom);
        assertTrue(recorder.received.isEmpty());
        room.quitRoom(null);
    }

    @Test
    public void privateMessageCountsAsUnreadAndListsItsConversation() throws Exception {
        String me = logInAndConnect();
        RongIM.registerMessageTemplate(new ColoredTextMessageProvider());
        // One-element array so the listener lambda can write the count that the wait reads.
        long[] unread = {0};
        ImManager.getInstance().registerUnReadListener(count -> unread[0] = count);

        // Another user messages the logged-in user privately; the unread listener must then report
        // exactly one.
        RongHub.send("u-friend", ConversationType.PRIVATE, me, TextMessage.obtain("are you there?"));
        SettingActivityTest.waitFor(() -> unread[0] == 1);
        List<List<MimSession>> lists = new ArrayList<>();
        // Conversations arrive asynchronously; lists::add collects each delivery and the wait
        // below takes the first.
        ImManager.getInstance().loadConversations(lists::add);
        SettingActivityTest.waitFor(() -> !lists.isEmpty());
        // Removed so this test's listener does not keep counting in later tests.
        ImManager.getInstance().unregisterUnReadObserver();

        assertEquals(1, unread[0]);
        // The first session of the first list must be the friend's, with one unread and the sent
        // text as its last message.
        MimSession session = lists.get(0).get(0);
        assertEquals("u-friend", session.getPeer());
        assertEquals(1, session.getUnreadNum());
        assertEquals("are you there?", ((ConversationMessage) session.getLastMessage()).getContentText().toString());
    }

    @Test
    public void conversationListShowsTheChatAndOpensIt() throws Exception {
        String me = logInAndConnect();
        RongIM.registerMessageTemplate(new ColoredTextMessageProvider());
        RongHub.send("u-pal", ConversationType.PRIVATE, me, TextMessage.obtain("see you at eight"));
        // Idles the main looper so the work posted for the incoming message runs before the list
        // screen is built.
        shadowOf(Looper.getMainLooper()).idle();

        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        // commitNow attaches the fragment at once, so the list view can be looked up on the next
        // line.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new ConversationsListFragment()).commitNow();
        RecyclerView list = activity.findViewById(R.id.rv_session_list);
        SettingActivityTest.waitFor(() -> list.getAdapter().getItemCount() == 1);
        // An explicit measure and layout at 1080 by 1920 makes the RecyclerView create its rows,
        // so getChildAt(0) returns the first one.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0);
        assertEquals("see you at eight", ((TextView) row.findViewById(R.id.tv_session_content)).getText().toString());
        // The row's content must be indented by the session_padding_left dimension.
        assertEquals(activity.getResources().getDimensionPixelSize(R.dimen.session_padding_left),
                row.findViewById(R.id.layout_session_content).getPaddingLeft());

        // The click must start the chat through an intent whose data URI has scheme rong and
        // carries the peer's id as the targetId query parameter.
        row.findViewById(R.id.layout_session_content).performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals("rong", chat.getData().getScheme());
        assertEquals("u-pal", chat.getData().getQueryParameter("targetId"));
        // Building ConversationActivity from that very intent must place a fragment in
        // rong_content.
        ConversationActivity screen = Robolectric.buildActivity(ConversationActivity.class, chat).setup().get();
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.rong_content) != null);
    }

    @Test
    public void chatSettingsMuteTheConversation() throws Exception {
        String me = logInAndConnect();
        RongHub.send("u-quiet", ConversationType.PRIVATE, me, TextMessage.obtain("hi"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = new Intent().putExtra("conversationType", ConversationType.PRIVATE).putExtra("TargetId", "u-quiet");
        PrivateChatDetailActivity screen = Robolectric.buildActivity(PrivateChatDetailActivity.class, settings).setup().get();
        // Idled after setup so the screen's initial state is loaded before the switches are
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();
        ((Switch) screen.findViewById(R.id.sw_friend_notfaction)).performClick();
        ((Switch) screen.findViewById(R.id.sw_freind_top)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A second, fresh instance must show the top switch checked, so the first screen's change
        // was stored and not just held in its views.
        PrivateChatDetailActivity again = Robolectric.buildActivity(PrivateChatDetailActivity.class, settings).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((Switch) again.findViewById(R.id.sw_freind_top)).isChecked());

        // Boxed so null means no answer yet; onError leaves it null, so the wait below ends only
        // on success.
        Boolean[] muted = new Boolean[1];
        ImManager.getInstance().queryConversationMuted(MimSessionTypeEnum.Sole, "u-quiet", new RequestCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean isMuted) {
                muted[0] = isMuted;
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
        SettingActivityTest.waitFor(() -> muted[0] != null);
        // The notification switch click must have muted the conversation.
        assertEquals(Boolean.TRUE, muted[0]);
    }

    @Test
    public void voiceHallJoinsChatsAndTalks() throws Exception {
        String me = logInAndConnect();
        // Opens a channel hosted by a user built from the logged-in id; the returned id, turned
        // into a string, serves as the hall's room id.
        String hall = String.valueOf(AppServices.openChannel("host-" + me, "招募大厅"));
        ChatRoomManager room = ChatRoomManager.getInstance();
        Recorder recorder = new Recorder();
        Boolean[] joined = new Boolean[1];
        // Joining must succeed and list the user among the channel's members on the backend.
        room.joinRoom(hall, answer(joined));
        SettingActivityTest.waitFor(() -> joined[0] != null);
        assertEquals(Boolean.TRUE, joined[0]);
        assertTrue(ImServices.channelMembers(hall).contains(me));

        // Set only after joining; the wait below then expects exactly two messages, the user's own
        // and the host's welcome.
        room.setListener(recorder);
        room.sendChatMessage("大家好");
        TextMessage welcome = TextMessage.obtain("欢迎");
        welcome.setUserInfo(new UserInfo("u-host", "Host", Uri.parse("")));
        RongHub.send("u-host", ConversationType.CHATROOM, hall, welcome);
        SettingActivityTest.waitFor(() -> recorder.received.size() == 2);
        assertEquals(2, room.getMessages().size());

        Boolean[] voice = new Boolean[1];
        // Joining voice must succeed and add the user to the hall's RTC members.
        room.joinRtc(answer(voice));
        SettingActivityTest.waitFor(() -> voice[0] != null);
        assertEquals(Boolean.TRUE, voice[0]);
        assertTrue(RongHub.rtcMembers(hall).contains(me));

        Boolean[] left = new Boolean[1];
        // Only waits for an answer, success or failure; the checks after it are that the user is
        // gone from both the channel and RTC members.
        room.leaveRoom(answer(left), true);
        SettingActivityTest.waitFor(() -> left[0] != null);
        assertTrue(!ImServices.channelMembers(hall).contains(me));
        assertTrue(!RongHub.rtcMembers(hall).contains(me));
    }

    /**
     * Writes the success value, or false on any failure, into result[0], so a waiter sees a
     * non-null value either way.
     */
    private static RoomCallback<Boolean> answer(Boolean[] result) {
        return new RoomCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean ok) {
                result[0] = ok;
            }

            @Override
            public void onFailure(int errorCode, String message) {
                result[0] = false;
            }
        };
    }

    /**
     * Joins roomId through the shared GangRoomChatManager; a failure writes false so the wait ends
     * and the assert fails the test.
     */
    private static GangRoomChatManager joinedRoom(String roomId) throws InterruptedException {
        GangRoomChatManager room = GangRoomChatManager.getInstance();
        Boolean[] joined = new Boolean[1];
        room.joinRoom(roomId, new RoomCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean ok) {
                joined[0] = ok;
            }

            @Override
            public void onFailure(int errorCode, String message) {
                joined[0] = false;
            }
        });
        SettingActivityTest.waitFor(() -> joined[0] != null);
        assertEquals(Boolean.TRUE, joined[0]);
        return room;
    }

    /**
     * Records received messages in arrival order and whether onNotInRoom fired; every other room
     * event is ignored.
     */
    private static class Recorder implements ChatRoomListener {
        final List<Message> received = new ArrayList<>();
        boolean notInRoom;

        @Override
        public void onMessageReceived(Message message) {
            received.add(message);
        }

        @Override
        public void onNotInRoom() {
            notInRoom = true;
        }

        @Override
        public void onMessageSendFailed(Message message, int errorCode) {
        }

        @Override
        public void onBlacklistUpdated(List<String> blacklist) {
        }

        @Override
        public void onRoomDissolved() {
        }

        @Override
        public void onRoomLeft() {
        }

        @Override
        public void onMemberCountChanged(long memberCount) {
        }

        @Override
        public void onMemberLeft() {
        }

        @Override
        public void onMicChanged(RoomPermission micBehavior, boolean providerUpdated) {
        }

        @Override
        public void onKicked() {
        }
    }
}
