package com.misavan.android.espw.activity.recruitinghall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.android.library.request.EncryptedRequest;
import com.android.library.tools.Utils.httpLoop.LoopService;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.misavan.android.espw.R;
import com.misavan.android.espw.activity.MainActivity;
import com.misavan.android.espw.activity.MainActivityTest;
import com.misavan.android.espw.activity.gangRoom.GangRoomPlayerJobsTest;
import com.misavan.android.espw.activity.gangRoom.GangRoomStartEndTest;
import com.misavan.android.espw.activity.mine.HostLiveActivity;
import com.misavan.android.espw.activity.mine.SettingActivityTest;
import com.misavan.android.espw.api.ServiceApi;
import com.misavan.android.espw.bean.TeamRoomListBean;
import com.misavan.android.espw.dialog.ListenerOperaDialog;
import com.misavan.common_business_lib.ResourceIds;
import com.misavan.common_business_lib.model.UserBean;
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

import app.channel.command.ChannelCommand;
import app.chatroom.ChatRoomManager;
import app.chatroom.RoomCallback;
import app.im.ImJobsTest;
import cn.rongcloud.rtc.RongRTCCapture;
import io.rong.contactcard.config.MineUrlEnum;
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
 * recommended team rooms, and the host recommends one more. A guest opens it from the Home tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainActivityTest.App.class)
public class RecruitingHallActivityTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start(BackendServer.DEFAULT_PORT);
    }

    private ServiceController<LoopService> loop;
    private ActivityController<RecruitingHallActivity> hallScreen;
    private ActivityController<MainActivity> mainScreen;
    /** The hall a test opened: its live ends with the test, so that Home shows the next test's. */
    private String hall;
    /** The login of the host of the hall a guest opened. */
    private java.util.Map<String, String> hostLogin;

    /**
     * The hall's loop and the loop service would otherwise go on for the rest of the JVM; the
     * hall's chat and voice rooms are left as closing the hall leaves them.
     */
    @After
    public void tearDown() throws Exception {
        if (hallScreen != null) {
            Boolean[] left = new Boolean[1];
            ChatRoomManager.getInstance().quitRoom(new RoomCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean done) {
                    left[0] = true;
                }

                @Override
                public void onFailure(int code, String message) {
                    left[0] = false;
                }
            });
            SettingActivityTest.waitFor(() -> left[0] != null);
            hallScreen.pause().stop().destroy();
        }
        if (mainScreen != null) mainScreen.pause().stop().destroy();
        if (hall != null) HallServices.endLive(hall);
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
     * A host (logged in first) opens a channel, takes its host seat and enters it; then the guest
     * logs in and opens the live hall from the Home tab's hall card.
     */
    private RecruitingHallActivity openHallAsGuest(String hallName) throws Exception {
        String host = SettingActivityTest.logIn();
        hall = String.valueOf(AppServices.openChannel(host, hallName));
        EncryptedRequest preside = new EncryptedRequest(ServiceApi.ANCHOR_PRESIDE_LIVE, true);
        preside.addParam("channelId", hall);
        SettingActivityTest.send(preside);
        EncryptedRequest enter = new EncryptedRequest(ChannelCommand.USER_ENTER_CHANNEL, true);
        enter.addParam("channelId", hall);
        SettingActivityTest.send(enter);
        hostLogin = new java.util.HashMap<>(GangRoomStartEndTest.loginValues());

        ImJobsTest.logInAndConnect();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA);
        loop = Robolectric.buildService(LoopService.class).create();
        mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainScreen.get();
        TextView card = main.findViewById(R.id.tv_recruit);
        SettingActivityTest.waitFor(() -> hallName.equals(card.getText().toString()));
        assertEquals(hallName, card.getText().toString());
        main.findViewById(R.id.roundiv_recruit).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RecruitingHallActivity.class.getName(), opened.getComponent().getClassName());
        hallScreen = Robolectric.buildActivity(RecruitingHallActivity.class, opened).setup();
        return hallScreen.get();
    }

    /** The host carries the guest onto the mic: the guest is asked to speak, opens the mic and publishes. */
    @Test
    public void aGuestCarriedOntoTheMicOpensItAndSpeaks() throws Exception {
        RecruitingHallActivity screen = openHallAsGuest("抱麦大厅");
        String guest = app.config.LoginInfoHelper.getInstance().getUserId();
        View mic = screen.findViewById(R.id.iv_mic);
        // the hall is drawn (the host in the host seat) and the guest publishes in its voice room,
        // muted and, off the mic, without the mic button
        SettingActivityTest.waitFor(() -> screen.findViewById(R.id.tv_host_name).isSelected() && RongHub.rtcPublishers(hall).contains(guest));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ImServices.channelMembers(hall).contains(guest));
        assertEquals(View.GONE, mic.getVisibility());
        assertTrue(RongRTCCapture.getInstance().isMicrophoneMuted());

        HallServices.giveMic(hall, guest);
        String asked = "你已被抱上麦\n快打开麦克风聊天吧";
        SettingActivityTest.waitFor(() -> asked.equals(messageOf(ShadowDialog.getLatestDialog())));
        assertEquals(asked, messageOf(ShadowDialog.getLatestDialog()));
        ShadowDialog.getLatestDialog().findViewById(ResourceIds.okBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, mic.getVisibility());
        assertTrue(mic.isSelected());
        assertTrue(RongHub.rtcPublishers(hall).contains(guest));
        assertFalse(RongRTCCapture.getInstance().isMicrophoneMuted());
    }

    /**
     * The host mutes the guest, whose hall hears it and fetches the room again, and leaves (its app
     * leaves the channel, then the voice room): the guest's hall, fetched again, shows no host and
     * tells the muted guest so.
     */
    @Test
    public void theHostsLeavingEndsTheHosting() throws Exception {
        RecruitingHallActivity screen = openHallAsGuest("离场大厅");
        String guest = app.config.LoginInfoHelper.getInstance().getUserId();
        TextView hostName = screen.findViewById(R.id.tv_host_name);
        SettingActivityTest.waitFor(() -> hostName.isSelected() && RongHub.rtcMembers(hall).contains(guest));
        HallServices.forbid(hall, guest, true);
        SettingActivityTest.waitFor(() -> ChatRoomManager.getInstance().getRoomBean().isForbidChat());
        assertTrue(ChatRoomManager.getInstance().getRoomBean().isForbidChat());
        com.misavan.lib_im.bean.DetailRoomBean forbidden = ChatRoomManager.getInstance().getRoomBean();
        String host = forbidden.getAnchor().getUserId();
        RongHub.rtcJoin(host, hall);
        SettingActivityTest.waitFor(() -> ChatRoomManager.getInstance().getRoomBean() != forbidden);

        java.util.Map<String, String> guestLogin = new java.util.HashMap<>(GangRoomStartEndTest.loginValues());
        GangRoomPlayerJobsTest.switchTo(hostLogin);
        EncryptedRequest leave = new EncryptedRequest(ChannelCommand.USER_LEAVE_CHANNEL, true);
        leave.addParam("channelId", hall);
        SettingActivityTest.send(leave);
        GangRoomPlayerJobsTest.switchTo(guestLogin);
        RongHub.rtcLeave(host, hall);

        SettingActivityTest.waitFor(() -> !hostName.isSelected());
        assertEquals("暂无主持人", hostName.getText().toString());
        screen.findViewById(R.id.tv_chat_btn).performClick();
        assertEquals("你已被主持禁言", ShadowToast.getTextOfLatestToast());
    }

    /** The logged-in host forbids userId to chat in the hall. */
    private void mute(String userId) throws Exception {
        EncryptedRequest mute = new EncryptedRequest(ChannelCommand.CHANNEL_USER_FORBIDDEN_CHAT_SET, true);
        mute.addParam("channelId", hall);
        mute.addParam("userId", userId);
        SettingActivityTest.send(mute);
    }

    private static String messageOf(Dialog dialog) {
        TextView message = dialog == null ? null : dialog.findViewById(ResourceIds.messageTv);
        return message == null ? null : message.getText().toString();
    }

    /** The medal icons the user rows of a laid-out list show. */
    public static int medalsShown(RecyclerView list) {
        int medals = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup tags = list.getChildAt(i).findViewById(R.id.ll_tag_content);
            medals += tags != null && tags.getVisibility() == View.VISIBLE ? tags.getChildCount() : 0;
        }
        return medals;
    }

    /** The guest's online tab lists the users in the hall by name, with the guest's medal. */
    @Test
    public void theOnlineTabShowsTheUsersNames() throws Exception {
        RecruitingHallActivity screen = openHallAsGuest("在线大厅");
        String guest = app.config.LoginInfoHelper.getInstance().getUserId();
        AppServices.grantMedal(guest, "GOD_V2");
        SettingActivityTest.waitFor(() -> ImServices.channelMembers(hall).contains(guest));

        screen.findViewById(R.id.tv_online_num).performClick();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rv_online_user);
        BaseQuickAdapter<?, ?> users = (BaseQuickAdapter<?, ?>) list.getAdapter();
        SettingActivityTest.waitFor(() -> users.getData().size() == 2);
        View decor = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        java.util.Set<String> shown = new java.util.HashSet<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_user_name);
            if (name != null) {
                shown.add(name.getText().toString());
            }
        }
        assertEquals(1, medalsShown(list));
        java.util.Set<String> names = new java.util.HashSet<>();
        for (String id : ImServices.channelMembers(hall)) {
            EncryptedRequest simple = new EncryptedRequest(MineUrlEnum.USER_SIMPLE_INFO_QUERY, true);
            simple.addParam("userId", id);
            names.add(SettingActivityTest.send(simple).getJSONObject("userSimple").getString("loginName"));
        }
        assertEquals(2, names.size());
        assertEquals(names, shown);
    }

    /** The host closes the empty mic seat (a listener can no longer queue) and opens it again. */
    @Test
    public void hostClosesAndOpensTheMicSeat() throws Exception {
        String me = ImJobsTest.logInAndConnect();
        hall = String.valueOf(AppServices.openChannel(me, "闭麦大厅"));
        RecruitingHallActivity screen = openHallAsHost();
        SettingActivityTest.waitFor(() -> screen.findViewById(R.id.tv_host_name).isSelected());
        TextView seat = screen.findViewById(R.id.tv_mic_name);
        assertEquals("虚位以待", seat.getText().toString());

        pickSeatOption(screen, "设为闭麦位");
        SettingActivityTest.waitFor(() -> "闭麦".equals(seat.getText().toString()));
        assertFalse(seat.isEnabled());
        assertFalse(HallServices.applyMic(hall, "u-listener"));

        pickSeatOption(screen, "开启麦位");
        SettingActivityTest.waitFor(() -> "虚位以待".equals(seat.getText().toString()));
        assertTrue(seat.isEnabled());
        assertTrue(HallServices.applyMic(hall, "u-listener"));
    }

    /** Taps the mic seat and picks an option of its menu. */
    private static void pickSeatOption(RecruitingHallActivity screen, String option) {
        screen.findViewById(R.id.civ_mic_logo).performClick();
        RecyclerView options = ShadowDialog.getLatestDialog().findViewById(ResourceIds.rv_option_list);
        BaseQuickAdapter<?, ?> optionAdapter = (BaseQuickAdapter<?, ?>) options.getAdapter();
        int at = optionAdapter.getData().indexOf(option);
        assertTrue(at >= 0);
        optionAdapter.getOnItemClickListener().onItemClick((BaseQuickAdapter) optionAdapter, null, at);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A muted listener holding a medal and a free one queue for the mic; the host taps the empty
     * mic, picks "抱用户上麦" and turns to the queue: the muted row shows the medal and a disabled
     * 抱TA上麦, and the free one is put on the mic. A second tap on the same stale row is refused.
     * The muted tab names the user the host muted.
     */
    @Test
    public void hostPutsAQueuedListenerOnTheMic() throws Exception {
        String muted = SettingActivityTest.logIn();
        EncryptedRequest simple = new EncryptedRequest(MineUrlEnum.USER_SIMPLE_INFO_QUERY, true);
        simple.addParam("userId", muted);
        String mutedName = SettingActivityTest.send(simple).getJSONObject("userSimple").getString("loginName");
        String free = SettingActivityTest.logIn();
        simple = new EncryptedRequest(MineUrlEnum.USER_SIMPLE_INFO_QUERY, true);
        simple.addParam("userId", free);
        String freeName = SettingActivityTest.send(simple).getJSONObject("userSimple").getString("loginName");
        String me = ImJobsTest.logInAndConnect();
        hall = String.valueOf(AppServices.openChannel(me, "排麦大厅"));
        RecruitingHallActivity screen = openHallAsHost();
        SettingActivityTest.waitFor(() -> screen.findViewById(R.id.tv_host_name).isSelected());
        AppServices.grantMedal(muted, "GOD_V2");
        HallServices.applyMic(hall, muted);
        HallServices.applyMic(hall, free);
        mute(muted);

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
        SettingActivityTest.waitFor(() -> queueAdapter.getData().size() == 2);
        queue.measure(0, 0);
        queue.layout(0, 0, 1080, 1920);
        assertEquals(1, medalsShown(queue));
        Fragment mutedTab = users.getChildFragmentManager().getFragments().stream()
                .filter(f -> f.getArguments().getInt("type") == 3).findFirst().get();
        BaseQuickAdapter<?, ?> mutedAdapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) mutedTab.getView().findViewById(R.id.rv_recycle_list)).getAdapter();
        SettingActivityTest.waitFor(() -> mutedAdapter.getData().size() == 1);
        assertEquals(mutedName, ((UserBean) mutedAdapter.getData().get(0)).getLoginName());
        assertFalse(queue.getChildAt(0).findViewById(R.id.tv_main_btn).isEnabled());
        View accept = queue.getChildAt(1).findViewById(R.id.tv_main_btn);
        assertTrue(accept.isEnabled());
        accept.performClick();
        accept.performClick();

        TextView micName = screen.findViewById(R.id.tv_mic_name);
        SettingActivityTest.waitFor(() -> freeName.equals(micName.getText().toString()));
        SettingActivityTest.waitFor(() -> "TA已在麦上".equals(ShadowToast.getTextOfLatestToast()));
        SettingActivityTest.waitFor(() -> queueAdapter.getData().size() == 1);
        assertEquals(muted, ((UserBean) queueAdapter.getData().get(0)).getUserId());
    }

    @Test
    public void hostOpensTheHallWhichJoinsChatsAndListsRooms() throws Exception {
        String me = ImJobsTest.logInAndConnect();
        long channel = AppServices.openChannel(me, "招募大厅");
        hall = String.valueOf(channel);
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

        // a message from a sender without user info still shows, under the sender's id
        int shown = chat.getData().size();
        RongHub.send("u-stranger", ConversationType.CHATROOM, hall, TextMessage.obtain("有人吗"));
        SettingActivityTest.waitFor(() -> chat.getData().size() > shown);
        RecyclerView chatList = screen.findViewById(R.id.rv_hall_chat_content);
        chatList.measure(0, 0);
        chatList.layout(0, 0, 1080, 1920);
        ChatRoomMessageModel last = (ChatRoomMessageModel) chat.getData().get(shown);
        assertEquals("有人吗", last.getMessageContent());
        assertEquals("u-stranger", last.getFromUserId());
    }
}
