package app.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.library.View.RecyclerView.PullRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.misavan.android.chuck.interceptor.TransactionInterceptor;
import com.misavan.android.chuck.model.HttpTransaction;
import com.misavan.android.espw.R;
import com.misavan.android.espw.activity.MainActivity;
import com.misavan.android.espw.activity.MainActivityTest;
import com.misavan.android.espw.activity.mine.SettingActivityTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import app.net.request.RequestManager;
import io.rong.contactcard.ChatShareUtils;
import io.rong.contactcard.ui.share.ShareMainActivity;
import io.rong.contactcard.ui.share.ShareToGroupActivity;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient.ConnectionStatusListener.ConnectionStatus;
import io.rong.imlib.model.Conversation.ConversationType;
import io.rong.message.TextMessage;
import standin.backend.BackendServer;
import standin.backend.ImServices;
import standin.rong.RongHub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Guilds and groups, which operators add: a guild's chat ("K_<guildId>") is named after the guild,
 * asked of the server only until the answer is in; picking a group to share to lists the groups the user is in,
 * a room shared to the picked group reaches it, and a group's chat is named after the group.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainActivityTest.App.class)
public class GuildAndGroupJobsTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start(BackendServer.DEFAULT_PORT);
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private static String firstTitle(RecyclerView sessions) {
        layOut(sessions);
        return sessions.getChildCount() == 0 ? null
                : ((TextView) sessions.getChildAt(0).findViewById(R.id.tv_session_title)).getText().toString();
    }

    private static int guildQueries() {
        int count = 0;
        for (HttpTransaction call : new ArrayList<>(TransactionInterceptor.transactions)) {
            if ("GUILD_SIMPLE_INFO_QUERY".equals(call.service)) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void aGuildChatShowsTheGuildsNameAskedOnce() throws Exception {
        String guild = "K_" + ImServices.addGuild("星辰公会", "");
        String me = SettingActivityTest.logIn();
        // what the login screens do once logged in: the IM token is fetched and IM connects
        RequestManager.getInstance().start();
        SettingActivityTest.waitFor(() -> RongIM.getInstance().getCurrentConnectionStatus() == ConnectionStatus.CONNECTED);
        int before = guildQueries();

        RongHub.send(guild, ConversationType.PRIVATE, me, TextMessage.obtain("今晚八点公会赛"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ni_main_navi_item_message).performClick();
        RecyclerView sessions = main.findViewById(R.id.rv_session_list);
        SettingActivityTest.waitFor(() -> "星辰公会".equals(firstTitle(sessions)));
        assertEquals("星辰公会", firstTitle(sessions));
        // the first load looks the chat up for its title, sender and summary before the answer is in
        int asked = guildQueries() - before;
        assertTrue(asked > 0);

        // a second message reloads the list: the name stays, and the server is not asked again
        RongHub.send(guild, ConversationType.PRIVATE, me, TextMessage.obtain("记得报名"));
        SettingActivityTest.waitFor(() -> "记得报名".equals(
                ((TextView) sessions.getChildAt(0).findViewById(R.id.tv_session_content)).getText().toString()));
        assertEquals("星辰公会", firstTitle(sessions));
        assertEquals(asked, guildQueries() - before);
    }

    @Test
    public void aRoomSharedToAPickedGroupReachesItsChatNamedAfterTheGroup() throws Exception {
        String other = SettingActivityTest.logIn();
        String me = SettingActivityTest.logIn();
        String weekend = ImServices.addGroup(me, "周末开黑群", "", "周末一起上分", other);
        ImServices.addGroup(other, "黄金互助群", "", "", me);
        ImServices.addGroup(other, "别人的群", "", "");
        RequestManager.getInstance().start();
        SettingActivityTest.waitFor(() -> RongIM.getInstance().getCurrentConnectionStatus() == ConnectionStatus.CONNECTED);
        Activity host = Robolectric.setupActivity(Activity.class);

        ChatShareUtils.startSelect(host);
        Intent pick = shadowOf(host).getNextStartedActivity();
        assertEquals(ShareMainActivity.class.getName(), pick.getComponent().getClassName());
        // the group's first message comes just before the picker opens: its chat is listed before the group's name has come
        RongHub.send(other, ConversationType.GROUP, weekend, TextMessage.obtain("上号"));
        ShareMainActivity share = Robolectric.buildActivity(ShareMainActivity.class, pick).setup().get();
        BaseQuickAdapter<?, ?> recent = (BaseQuickAdapter<?, ?>) ((PullRecyclerView) share.findViewById(R.id.rv_history)).getRecyclerView().getAdapter();
        SettingActivityTest.waitFor(() -> recent.getData().size() == 1);
        assertEquals(1, recent.getData().size());
        share.findViewById(R.id.select_group).performClick();
        Intent groupsPick = shadowOf(share).getNextStartedActivity();
        assertEquals(ShareToGroupActivity.class.getName(), groupsPick.getComponent().getClassName());

        ShareToGroupActivity groups = Robolectric.buildActivity(ShareToGroupActivity.class, groupsPick).setup().get();
        RecyclerView list = ((PullRecyclerView) groups.findViewById(R.id.rv_groups)).getRecyclerView();
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        SettingActivityTest.waitFor(() -> rows.getData().size() == 2);
        layOut(list);
        assertEquals(2, rows.getData().size());
        assertEquals("周末开黑群(2)", ((TextView) list.getChildAt(0).findViewById(R.id.rc_user_name)).getText().toString());
        assertEquals("黄金互助群(2)", ((TextView) list.getChildAt(1).findViewById(R.id.rc_user_name)).getText().toString());

        // the picked group goes back through the picker to the sharer, and the room card reaches the group
        list.getChildAt(0).performClick();
        shadowOf(share).receiveResult(groupsPick, Activity.RESULT_OK, shadowOf(groups).getResultIntent());
        ChatShareUtils.shareGame(shadowOf(share).getResultIntent(), "8848", "8848", "排位赛");
        shadowOf(Looper.getMainLooper()).idle();
        RongHub.Envelope sent = RongHub.messages().get(RongHub.messages().size() - 1);
        assertEquals(ConversationType.GROUP, sent.type);
        assertEquals(weekend, sent.targetId);

        // the group's chat is named after the group, in the list and on the chat screen
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ni_main_navi_item_message).performClick();
        RecyclerView sessions = main.findViewById(R.id.rv_session_list);
        SettingActivityTest.waitFor(() -> "周末开黑群".equals(firstTitle(sessions)));
        assertEquals("周末开黑群", firstTitle(sessions));
        shadowOf(main).clearNextStartedActivities();
        sessions.getChildAt(0).findViewById(R.id.layout_session_content).performClick();
        assertEquals("周末开黑群", shadowOf(main).getNextStartedActivity().getData().getQueryParameter("title"));
    }
}
