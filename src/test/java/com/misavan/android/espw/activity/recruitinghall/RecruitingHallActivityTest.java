package com.misavan.android.espw.activity.recruitinghall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.library.View.Activity.LoginRedirectTest;
import com.android.library.tools.Utils.httpLoop.LoopService;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.misavan.android.espw.R;
import com.misavan.android.espw.activity.mine.HostLiveActivity;
import com.misavan.android.espw.activity.mine.SettingActivityTest;
import com.misavan.android.espw.bean.TeamRoomListBean;
import com.misavan.android.espw.dialog.ListenerOperaDialog;
import com.misavan.common_business_lib.ResourceIds;
import com.misavan.lib_im.model.ChatRoomMessageModel;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.im.ImJobsTest;
import io.rong.imlib.model.Conversation.ConversationType;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;
import standin.backend.AppServices;
import standin.backend.BackendServer;
import standin.backend.HallServices;
import standin.backend.ImServices;
import standin.rong.RongHub;

/**
 * The voice hall as a host opens it: HostLiveActivity finds the hosted channel and opens the hall,
 * which joins the channel's chat room and voice room, takes the host seat, shows the chat and the
 * recommended team rooms, and the host recommends one more.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginRedirectTest.App.class)
public class RecruitingHallActivityTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start(BackendServer.DEFAULT_PORT);
    }

    private ServiceController<LoopService> loop;
    private ActivityController<RecruitingHallActivity> hallScreen;

    /** The hall's loop and the loop service would otherwise go on for the rest of the JVM. */
    @After
    public void tearDown() {
        if (hallScreen != null) hallScreen.pause().stop().destroy();
        if (loop != null) loop.destroy();
    }

    /** HostLiveActivity finds the channel the logged-in user hosts and opens its hall. */
    private RecruitingHallActivity openHallAsHost() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA);
        // the application starts the loop service (KKEspwApplication)
        loop = Robolectric.buildService(LoopService.class).create();

        HostLiveActivity host = Robolectric.setupActivity(HostLiveActivity.class);
        Intent[] opened = new Intent[1];
        SettingActivityTest.waitFor(() -> (opened[0] = shadowOf(host).getNextStartedActivity()) != null);
        assertEquals(RecruitingHallActivity.class.getName(), opened[0].getComponent().getClassName());
        hallScreen = Robolectric.buildActivity(RecruitingHallActivity.class, opened[0]).setup();
        return hallScreen.get();
    }

    /**
     * A listener queues for the mic; the host taps the empty mic, picks "抱用户上麦", turns to the
     * queue and puts them on it. A second tap on the same stale row is refused.
     */
    @Test
    public void hostPutsAQueuedListenerOnTheMic() throws Exception {
        String me = ImJobsTest.logInAndConnect();
        String hall = String.valueOf(AppServices.openChannel(me, "排麦大厅"));
        RecruitingHallActivity screen = openHallAsHost();
        SettingActivityTest.waitFor(() -> screen.findViewById(R.id.tv_host_name).isSelected());
        HallServices.applyMic(hall, "u-listener", "Listener");

        screen.findViewById(R.id.civ_mic_logo).performClick();
        RecyclerView options = ShadowDialog.getLatestDialog().findViewById(ResourceIds.rv_option_list);
        BaseQuickAdapter<?, ?> optionAdapter = (BaseQuickAdapter<?, ?>) options.getAdapter();
        assertEquals("抱用户上麦", optionAdapter.getData().get(0));
        optionAdapter.getOnItemClickListener().onItemClick((BaseQuickAdapter) optionAdapter, null, 0);
        shadowOf(Looper.getMainLooper()).idle();

        ListenerOperaDialog users = (ListenerOperaDialog) screen.getSupportFragmentManager().findFragmentByTag("tag");
        ViewPager pager = users.getView().findViewById(R.id.vp_content);
        pager.setCurrentItem(0);
        Fragment queueTab = users.getChildFragmentManager().getFragments().stream()
                .filter(f -> f.getArguments().getInt("type") == 1).findFirst().get();
        RecyclerView queue = queueTab.getView().findViewById(R.id.rv_recycle_list);
        BaseQuickAdapter<?, ?> queueAdapter = (BaseQuickAdapter<?, ?>) queue.getAdapter();
        SettingActivityTest.waitFor(() -> queueAdapter.getData().size() == 1);
        View accept = new View(screen);
        accept.setId(R.id.tv_main_btn);
        queueAdapter.getOnItemChildClickListener().onItemChildClick(queueAdapter, accept, 0);
        queueAdapter.getOnItemChildClickListener().onItemChildClick(queueAdapter, accept, 0);

        TextView micName = screen.findViewById(R.id.tv_mic_name);
        SettingActivityTest.waitFor(() -> "Listener".equals(micName.getText().toString()));
        SettingActivityTest.waitFor(() -> "TA已在麦上".equals(ShadowToast.getTextOfLatestToast()));
        SettingActivityTest.waitFor(() -> queueAdapter.getData().isEmpty());
    }

    @Test
    public void hostOpensTheHallWhichJoinsChatsAndListsRooms() throws Exception {
        String me = ImJobsTest.logInAndConnect();
        long channel = AppServices.openChannel(me, "招募大厅");
        String hall = String.valueOf(channel);
        HallServices.recommend(channel, "8801", "board-1", "来打排位", 600);
        RecruitingHallActivity screen = openHallAsHost();

        SettingActivityTest.waitFor(() -> ImServices.channelMembers(hall).contains(me) && RongHub.rtcMembers(hall).contains(me));
        assertTrue(ImServices.channelMembers(hall).contains(me));
        assertTrue(RongHub.rtcMembers(hall).contains(me));
        // the host takes the host seat and gets the host's controls
        SettingActivityTest.waitFor(() -> screen.findViewById(R.id.tv_add_room).getVisibility() == View.VISIBLE
                && screen.findViewById(R.id.tv_host_name).isSelected());
        assertTrue(screen.findViewById(R.id.tv_host_name).isSelected());

        RecyclerView rooms = screen.findViewById(R.id.rv_team_room_list);
        BaseQuickAdapter<?, ?> roomAdapter = (BaseQuickAdapter<?, ?>) rooms.getAdapter();
        SettingActivityTest.waitFor(() -> roomAdapter.getData().size() == 1);
        assertEquals("8801", ((TeamRoomListBean.TeamRoomBean) roomAdapter.getData().get(0)).getGameRoomId());

        // the host recommends a team room of their own in the hall
        screen.findViewById(R.id.tv_add_room).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.et_room_id)).setText("9902");
        add.findViewById(R.id.tv_confirm).performClick();
        SettingActivityTest.waitFor(() -> roomAdapter.getData().size() == 2);
        assertEquals("9902", ((TeamRoomListBean.TeamRoomBean) roomAdapter.getData().get(0)).getGameRoomId());
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // the host is on the mic, so a team room from the list is refused
        roomAdapter.getOnItemClickListener().onItemClick((BaseQuickAdapter) roomAdapter, null, 1);
        assertEquals("请先下麦，才能加入开黑房", ShadowToast.getTextOfLatestToast());

        TextMessage hello = TextMessage.obtain("一起开黑吗");
        hello.setUserInfo(new UserInfo("u-guest", "Guest", Uri.parse("")));
        RongHub.send("u-guest", ConversationType.CHATROOM, hall, hello);
        BaseQuickAdapter<?, ?> chat = (BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(R.id.rv_hall_chat_content)).getAdapter();
        SettingActivityTest.waitFor(() -> !chat.getData().isEmpty());
        assertEquals("一起开黑吗", ((ChatRoomMessageModel) chat.getData().get(chat.getData().size() - 1)).getMessageContent());
    }
}
