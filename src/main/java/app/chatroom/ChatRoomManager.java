/*
 * Keeps the state of the single chat room the user is in and routes room actions and incoming
 * events. Actions that need a room check roomBean (or rtcRoom) under lock and forward to the
 * channel repository or RTC client. Without a room they post a NotJoinedErrorRunnable to the main
 * thread. MessageListener and RtcEventListener filter incoming IM messages and RTC events to the
 * current room and post Runnable tasks to the main thread for the ChatRoomListener. joinRoom sets
 * the room through createRoom, and exitRoom clears the room, the message history and the RTC room.
 */
package app.chatroom;

import android.net.Uri;
import android.text.TextUtils;

import cn.rongcloud.rtc.engine.report.StatusReport;
import cn.rongcloud.rtc.events.RongRTCEventsListener;
import cn.rongcloud.rtc.events.RongRTCStatusReportListener;
import cn.rongcloud.rtc.room.RongRTCRoom;
import cn.rongcloud.rtc.stream.remote.RongRTCAVInputStream;
import cn.rongcloud.rtc.user.RongRTCRemoteUser;

import com.misavan.android.lib.lib_mim_rong.rong.SealAppContext;
import com.misavan.lib_im.bean.DetailRoomBean;
import com.misavan.lib_im.bean.IsMuteBean;
import com.misavan.lib_im.bean.MicUserListBean;
import com.misavan.lib_im.bean.MuteUserListBean;
import com.misavan.lib_im.bean.OnlineUserListBean;
import com.misavan.lib_im.im.message.ChatRoomCustomMessage;
import com.misavan.lib_im.im.message.MicPositionChangeMessage;
import com.misavan.lib_im.im.message.RoomMemberChangedMessage;
import com.misavan.lib_im.model.MicBehaviorType;
import com.misavan.lib_im.utils.ChatRoomHelper;
import com.misavan.lib_im.utils.log.LogUtils;
import com.misavan.common_business_lib.tag.UserInfoManager;

import app.callback2.DirectCallback;
import app.channel.api.ChannelRepository;
import app.config.LoginInfoHelper;
import app.room.GuestPermission;
import app.room.JoinedRoomPermission;
import app.room.OwnerPermission;
import app.room.RoomPermission;
import app.rtc.RtcClient;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChatRoomManager {

    /** Bus key: a room user list's "私聊" button asks the room to show its conversation page. */
    public static final String BUS_FORCE_SHOW_CONVERSATION_PAGE = "BUS_FORCE_SHOW_CONVERSATION_PAGE";

    /**
     * volatile lets double-checked locking in getInstance publish a fully built instance to other
     * threads.
     */
    private static volatile ChatRoomManager instance;

    /**
     * Set in joinRtc and bound to that room id. exitRoom unregisters this same object from
     * rtcRoom, so it must be the listener that was last passed to rtcClient.join.
     */
    RtcEventListener rtcListener;
    /**
     * Receives every posted room event. Senders copy it into a local before posting, so the queued
     * task keeps a reference even if exitRoom later sets this field to null.
     */
    ChatRoomListener listener;
    AppExecutors executor = AppExecutors.getInstance();
    /**
     * createRoom sets this to true and exitRoom sets it to false. onRemoteUserPublishResource
     * subscribes to streams only while it is true.
     */
    boolean roomJoined;
    /**
     * The current user's mic role. It is replaced when a MicPositionChangeMessage targets this
     * user, cleared by exitRoom, and read by onAudioInputLevel.
     */
    RoomPermission micRole;
    ChannelRepository imRoomClient = ChannelRepository.getInstance();
    /**
     * The RTC room used by setPublishing, publishStreams and unpublishStreams. While it is null
     * those calls post the not-joined failure. exitRoom releases it and sets it back to null.
     */
    RongRTCRoom rtcRoom;
    RtcClient rtcClient = RtcClient.getInstance();
    /**
     * The single monitor that the room methods, both listeners and SendMessageCallback synchronize
     * on. Java monitors are reentrant, so a method holding it can call getRoomUserIds.
     */
    final Object lock = new Object();
    /**
     * Counts member join and leave events. onMemberCountChanged resets it to 0 once it passes 20.
     */
    private int memberChangeCount = 0;


    /**
     * The current room. Null means no room is joined, and almost every action checks it first.
     */
    DetailRoomBean roomBean;

    public static ChatRoomManager getInstance() {
        if (instance == null) {
            synchronized (ChatRoomManager.class) {
                if (instance == null) {
                    instance = new ChatRoomManager();
                }
            }
        }
        return instance;
    }

    /**
     * Registers the IM receive listener once, when the singleton is built. Nothing here removes
     * it, so onReceived keeps filtering messages by the current roomBean.
     */
    private ChatRoomManager() {
        MessageListener receiver = new MessageListener();
        SealAppContext.getInstance().addMessageReceiveListener(receiver);

    }

    /**
     * The failure is posted rather than called directly, so the callback runs later on the main
     * thread, after this method has returned and released the lock.
     */
    private void postFailure(RoomCallback callback) {
        executor.postToMain(new NotJoinedErrorRunnable(this, callback));
    }

    public void muteAllMic(RoomCallback<Boolean> callback) {

        synchronized (lock) {
            if (roomBean != null) {
                String roomId = roomBean.getRoomId();
                imRoomClient.kickMicUser(roomId, new DirectCallback<>(callback));
            } else {
                postFailure(callback);
            }
        }

    }

    /**
     * With a room, this does a full leaveRoom with backend set to true. Without one it still asks
     * the channel repository to leave, passing a null room id.
     */
    public void quitRoom(RoomCallback<Boolean> callback) {

        if (roomBean != null) {
            leaveRoom(callback, true);
        } else {
            imRoomClient.leaveChannel(null, new PassThroughCallback(this, callback));
        }
    }

    public void fetchRoom(String roomId, RoomCallback<DetailRoomBean> callback) {

        imRoomClient.queryRoomDetail(roomId, new RoomDetailCallback(this, callback, roomId));
    }

    public void fetchOnlineUsers(String roomId, int page, RoomCallback<OnlineUserListBean> callback) {
        imRoomClient.queryOnlineUsers(roomId, page, new DirectCallback<>(callback));
    }

    /**
     * Message history for the current room. SendMessageCallback and MessageReceivedTask append to
     * it, and exitRoom empties it. getMessages returns this live list, not a copy.
     */
    List<Message> messages = new ArrayList<>();

    public List<Message> getMessages() {
      return messages ;
    }

    /**
     * This always quits the IM chat room. With backend set to true it also leaves the channel
     * (ClearRoomCallback receives the room id) and the RTC room. roomBean is left as it is here;
     * exitRoom is what clears it.
     */
    public void leaveRoom(RoomCallback<Boolean> callback, boolean backend) {
        synchronized (lock) {
            if (roomBean != null) {
                final String roomId = roomBean.getRoomId();
                ChatRoomHelper.quitRoom(roomId,  null);
                if (backend) {
                    imRoomClient.leaveChannel(roomBean.getRoomId(), new ClearRoomCallback(this, callback, roomId));
                    rtcClient.leave(roomId, null);
                }

            } else {
                postFailure(callback);
            }
        }
    }

    /**
     * 创建角色对象
     */
    final RoomPermission createMicRole() {
        // Chooses a role from the logged-in user id and roomBean, checking the creator before the
        // mic user. For example, with creator "a" and mic user "b": user "a" gets
        // JoinedRoomPermission, user "b" gets OwnerPermission, and user "c" gets GuestPermission.
        // It returns null when the user id is empty, when roomBean is null, or when the creator id
        // is null.
        String userId = LoginInfoHelper.getInstance().getUserId();
        RoomPermission role = null;

        if (!TextUtils.isEmpty(userId) && roomBean != null) {

            //  Is Creator?
            final String creatorId = roomBean.getCreatorUserId();
            if (creatorId == null) {
                return null;
            } else if (userId.equals(creatorId)) {
                role = new JoinedRoomPermission();
            } else if (roomBean.getMicUser() != null) {
                // Is Mic user?
                final String micUserId = roomBean.getMicUser().getUserId();
                if (userId.equals(micUserId)) {
                    role = new OwnerPermission();
                } else {
                    // Normal user
                    role = new GuestPermission();
                }
            } else {
                role = new GuestPermission();
            }
        }
        return role;
    }

    public boolean isRoomJoined() {
        return roomJoined;
    }

    /**
     * mute=true forbids the user from chatting in the current room, and false lifts that. Both
     * paths need roomBean.
     */
    public void setUserMute(String userId, boolean mute, RoomCallback<Boolean> callback) {
        synchronized (lock) {
            if (roomBean != null) {
                final String roomId = roomBean.getRoomId();
                if (mute) {
                    imRoomClient.setUserChatForbidden(roomId, userId, new DirectCallback<>(callback));
                } else {
                    imRoomClient.cancelUserChatForbidden(roomId, userId, new DirectCallback<>(callback));
                }
            } else {
                postFailure(callback);
            }
        }
    }

    public void checkUserMute(String userId, RoomCallback<IsMuteBean> callback) {

        synchronized (lock) {
            if (roomBean != null) {
                final String roomId = roomBean.getRoomId();
                imRoomClient.queryMuteStatus(roomId, userId, new DirectCallback<>(callback));
            } else {
                postFailure(callback);
            }
        }
    }

    public void joinRoom(final String roomId, final RoomCallback<Boolean> callback) {

        // createRoom runs before the join request, so roomBean and roomJoined are already set
        // while RoomTokenCallback waits for the outcome.
        createRoom(roomId);

        ChatRoomHelper.joinRoom(roomId, new RoomTokenCallback(this, callback, roomId));
    }

    public void dismissMicUser(RoomCallback<Boolean> callback) {

        synchronized (lock) {
            if (roomBean != null) {
                String roomId = roomBean.getRoomId();
                imRoomClient.dismissMicUser(roomId, new DirectCallback<>(callback));
            } else {
                postFailure(callback);
            }
        }
    }

    /**
     * Replaces any earlier roomBean with a new one that holds only this id; its other fields keep
     * DetailRoomBean's defaults. messages and rtcRoom are not touched here.
     */
    public void createRoom(String roomId) {
        synchronized (lock) {
            roomBean = new DetailRoomBean();
            roomBean.setRoomId(roomId);
            roomJoined = true;
        }
    }

    public void fetchMicUsers(String roomId, RoomCallback<MicUserListBean> callback) {

        imRoomClient.queryMicUsers(roomId, new DirectCallback<>(callback));
    }

    public void fetchMuteUsers(String roomId, int page, RoomCallback<MuteUserListBean> callback) {
        imRoomClient.queryMutedUsers(roomId, page, new DirectCallback<>(callback));
    }

    public void sendChatMessage(String content) {
        synchronized (lock) {
            // Without a room the text is dropped silently, and no callback fires.
            if (roomBean == null) {
                return;
            }
            MessageContent messageContent = TextMessage.obtain(content);
            RongIMClient imClient = RongIMClient.getInstance();

            final String targetId = roomBean.getRoomId();
            LoginInfoHelper userInfo = LoginInfoHelper.getInstance();

            UserInfo senderInfo = new UserInfo(userInfo.getUserId(),
                    userInfo.getUserName(),
                    Uri.parse(userInfo.getPortraitUri()));
            // 显示 我的徽章
            List<String> myBadges = UserInfoManager.getInstance().getMedalCodes();
            // Only the first medal code is sent, with each '_' turned into '#'. For example,
            // "gold_1" is sent as "gold#1" in the sender's extra field.
            if (myBadges.size() > 0) {
                senderInfo.setExtra(myBadges.get(0).replace("_", "#"));
            }
            messageContent.setUserInfo(senderInfo);
            // The outcome goes to SendMessageCallback. On success it appends the sent message to
            // messages and hands it to the listener.
            imClient.sendMessage(Conversation.ConversationType.CHATROOM, targetId, messageContent, null, null,
                    new SendMessageCallback(this));
        }
    }

    public void changeMicBehavior(String userId, MicBehaviorType type, RoomCallback<Boolean> callback) {
        // This overload uses false for canLeaveQueue.
        changeMicBehavior(userId, type, false, callback);
    }

    public void changeMicBehavior(String userId, MicBehaviorType type, boolean canLeaveQueue, RoomCallback<Boolean> callback) {
        synchronized (lock) {
            if (roomBean != null) {
                String roomId = roomBean.getRoomId();
                imRoomClient.performMicBehavior(roomId, userId, type, canLeaveQueue, new DirectCallback<>(callback));
            } else {
                postFailure(callback);
            }
        }
    }

    /**
     * Builds a new list holding the creator id and, if present, the mic user id; without a room
     * the list is empty. The creator id is added even when it is null. onAudioReceivedLevel uses
     * this list to filter speakers, and setPublishing passes it to enablePublish.
     */
    public List<String> getRoomUserIds() {
        synchronized (lock) {
            List<String> userIds = new ArrayList<>();
            if (roomBean == null) {
                return userIds;
            }

            userIds.add(roomBean.getCreatorUserId());

            if (roomBean.getMicUser() != null) {

                userIds.add(roomBean.getMicUser().getUserId());
            }

            return userIds;
        }
    }

    public void setListener(ChatRoomListener listener) {
        this.listener = listener;
    }

    public void joinRtc(RoomCallback<Boolean> callback) {
        synchronized (lock) {
            if (roomBean == null) {
                postFailure(callback);
                return;
            }
            String roomId = roomBean.getRoomId();
            // It joins only when the RTC client is not connected or is in a different room. If it
            // is already connected to this room, nothing is done and the callback is not invoked.
            if (!rtcClient.isConnected() || !roomId.equals(rtcClient.currentRoomId())) {
                // A new listener bound to this roomId, so that isRoomActive can ignore events for
                // any other room.
                rtcListener = new RtcEventListener(roomId);
                rtcClient.join(roomId, rtcListener, new RtcJoinCallback(this, callback));
            }

        }
    }

    /**
     * This checks rtcRoom, not roomBean, so publishing works only after an RTC room exists.
     * Enabling publishes to the creator and mic user ids from getRoomUserIds.
     */
    public void setPublishing(boolean publishing, RoomCallback<Boolean> callback) {
        synchronized (lock) {
            if (rtcRoom != null) {
                if (publishing) {
                    List<String> userIds = getRoomUserIds();
                    rtcClient.enablePublish(rtcRoom, userIds, new EnableStateCallback(this, callback));
                } else {
                    rtcClient.disablePublish(rtcRoom, new DisableStateCallback(this, callback));
                }
            } else {
                postFailure(callback);
            }
        }
    }

    public void setRtcAudioEnabled(boolean enabled) {
        rtcClient.setAudioEnabled(enabled);
    }

    public RoomPermission getMicRole() {
        return micRole;
    }

    /**
     * The state is cleared only when roomId matches the current room, so an exit for an older room
     * cannot wipe a newer one.
     */
    public void exitRoom(String roomId) {
        synchronized (lock) {
            //  roomId 和当前房间是否一致
            if (roomBean != null && roomBean.getRoomId().equals(roomId)) {
                roomBean = null;
                // 销毁时清理掉
                messages.clear();
                if (rtcRoom != null) {
                    // Both listener registrations are removed before release, and rtcRoom is then
                    // set to null so the publish methods fall back to the failure path.
                    rtcRoom.unRegisterEventsListener(rtcListener);
                    rtcRoom.unRegisterStatusReportListener(rtcListener);
                    rtcRoom.release();
                    rtcRoom = null;
                }
                listener = null;
                micRole = null;
                // 设置未加入房间
                roomJoined = false;
            }
        }
    }


    public DetailRoomBean getRoomBean() {
        return roomBean;
    }

    /**
     * The callback goes straight to the RTC client. The not-joined failure is posted only when
     * there is no RTC room.
     */
    public void publishStreams(RoomCallback<Boolean> callback) {
        synchronized (lock) {
            if (rtcRoom != null) {
                rtcClient.publish(rtcRoom, callback);
            } else {
                postFailure(callback);
            }
        }
    }

    /**
     * The mirror of publishStreams, with the same rtcRoom requirement.
     */
    public void unpublishStreams(RoomCallback<Boolean> callback) {
        synchronized (lock) {
            if (rtcRoom != null) {
                rtcClient.unpublish(rtcRoom, callback);
            } else {
                postFailure(callback);
            }
        }
    }

    public void addMicUser(RoomCallback<Boolean> callback) {
        synchronized (lock) {
            if (roomBean != null) {
                String roomId = roomBean.getRoomId();
                imRoomClient.addMicUser(roomId, new DirectCallback<>(callback));
            } else {
                postFailure(callback);
            }
        }
    }

    /**
     * Each call raises the counter first. When it passes 20 it resets to 0 and also posts a
     * RoomEventRunnable, and then the member count update still runs. For example, with the
     * counter at 20 and memCount at 5, a join makes the counter 21, resets it, and posts a
     * RoomEventRunnable; memCount then becomes 6 and a MemberCountTask(6) is posted as well.
     */
    private void onMemberCountChanged(boolean joined) {
        synchronized (lock) {
            // Captured before the checks so that every task posted below holds the same listener
            // reference.
            final ChatRoomListener listener = this.listener;
            memberChangeCount++;
            // 计数超过20次时重置并通知
            if (memberChangeCount > 20) {
                memberChangeCount = 0;
                if (listener != null) {
                    executor.postToMain(new RoomEventRunnable(this, listener));
                }
            }
            // Without a room or a listener the count is not changed at all, so events missed here
            // are not counted later.
            if (roomBean == null || listener == null) {
                return;
            }
            long count;
            if (joined) {
                // 用户加入
                count = roomBean.getMemCount() + 1;
            } else {
                // 用户退出
                count = roomBean.getMemCount() - 1;
            }

            // The count is stored before the threshold check, so the task built next carries the
            // new value.
            roomBean.setMemCount(count);

            // E.g. memCount 4 and one leave gives 3, so onRoomLeft fires instead of
            // onMemberCountChanged. Both are posted to the main thread, as the other events are.
            if (roomBean.getMemCount() > 3) {
                executor.postToMain(new MemberCountTask(null, listener, roomBean.getMemCount()));
            } else {
                executor.postToMain(new RoomEventRunnable(this, listener));
            }
        }
    }


    /**
     * Accepts only CHATROOM messages whose target is the current room, and returns true for every
     * one of those. This holds even when the content type is not handled, or when a member change
     * concerns another user. Work is done under lock, and listener calls are posted to the main
     * thread.
     */
    class MessageListener implements RongIMClient.OnReceiveMessageListener {

        final ChatRoomManager manager = ChatRoomManager.this;

        private MessageListener() {

        }

        @Override
        public boolean onReceived(Message message, int left) {
            synchronized (lock) {
                boolean handled = false;
                if (message.getConversationType() != Conversation.ConversationType.CHATROOM) {
                    return handled;
                }
                if (roomBean == null) {
                    return handled;
                }
                final String targetId = message.getTargetId();
                if (!roomBean.getRoomId().equals(targetId)) {
                    return handled;
                }
                handled = true;
                final ChatRoomListener listener = ChatRoomManager.this.listener;
                // Text messages go to TextMessageTask. No task is posted when there is no
                // listener.
                if (message.getContent() instanceof TextMessage) {
                    if (listener != null) {
                        // 接收消息
                        executor.postToMain(new TextMessageTask(this, message, listener));
                    }
                } else if (message.getContent() instanceof RoomMemberChangedMessage) {
                    RoomMemberChangedMessage roomMessage = (RoomMemberChangedMessage) message.getContent();
                    String currentUserId = LoginInfoHelper.getInstance().getUserId();
                    String changeUserId = roomMessage.getChangeUserId();
                    // Member changes about other users are ignored. Both forbid and cancel-forbid
                    // for this user post the same MemberForbidChatTask.
                    if (!currentUserId.equals(changeUserId)) {
                        return handled;
                    }
                    switch (roomMessage.getChangeType()) {
                        case CANCEL_FORBID:
                        case FORBID_CHAT:
                            if (listener != null) {
                                executor.postToMain(new MemberForbidChatTask(this, listener));
                            }
                            break;
                        default:
                            break;
                    }
                } else if (message.getContent() instanceof MicPositionChangeMessage) {
                    MicPositionChangeMessage micMessage = (MicPositionChangeMessage)message.getContent();
                    String currentUserId = LoginInfoHelper.getInstance().getUserId();
                    String changeUserId = micMessage.getToChangeUserId();
                    // When this user is the target, CARRY sets OwnerPermission, DOWN or KICK sets
                    // GuestPermission, and any other type leaves micRole unchanged.
                    if (currentUserId.equals(changeUserId)) {
                        MicBehaviorType type = micMessage.getBehaviorType();
                        RoomPermission role = null;
                        switch (type) {
                            case CARRY:
                                // 麦克风操作行为变更以后更新当前用户的角色
                                role = new OwnerPermission();
                                break;
                            case DOWN:
                            case KICK:
                                role = new GuestPermission();
                                break;
                        }
                        if (role != null) {
                            micRole = role;
                            if (listener != null) {
                                executor.postToMain(new MicChangeTask(this, listener));
                            }
                        }
                    }
                    // The position notice is posted for every mic message, whether or not it
                    // concerns this user. When this user's role changed, it is queued after
                    // MicChangeTask.
                    if (listener != null) {
                        executor.postToMain(new MicPositionNotifyTask(this, listener));
                    }
                } else if (message.getContent() instanceof ChatRoomCustomMessage) {
                    ChatRoomCustomMessage infoMessage = (ChatRoomCustomMessage) message.getContent();
                    String type = infoMessage.getMsgType();
                    // Only the ESPW_SPECIAL_MSG_TYPE custom type is forwarded, compared by its
                    // enum name. Other custom types are accepted but dropped.
                    if (type.equals(ChatRoomCustomMessage.SpecialMessageType.ESPW_SPECIAL_MSG_TYPE.name())) {
                        if (listener != null) {
                            executor.postToMain(new SpecialMessageTask(this, listener, message));
                        }
                    }
                }
                return handled;
            }
        }
    }


    /**
     * Bound to one RTC room id. It turns audio levels into lists of speaking user ids, and join or
     * leave events into member count changes, and posts the results to the main thread.
     */
    class RtcEventListener implements RongRTCEventsListener,  RongRTCStatusReportListener {
        private String roomId;

        RtcEventListener(String roomId) {
            this.roomId = roomId;
        }

        /**
         * Reads rtcRoom under lock and is true only when rtcRoom exists and has this listener's
         * room id.
         */
        private boolean isRoomActive() {
            boolean roomActive = false;
            synchronized (lock) {
                if (rtcRoom != null) {
                    roomActive = rtcRoom.getRoomId().equals(roomId);
                }
            }
            return roomActive;
        }

        @Override
        public void onVideoTrackAdd(String userId, String tag) {
        }

        @Override
        public void onFirstFrameDraw(String userId, String tag) {
        }

        @Override
        public void onAudioInputLevel(String s) {
            // Reports this user's own speech only while micRole is set and requiresRoomJoin
            // returns true.
            if (micRole == null || !micRole.requiresRoomJoin()) {
                return;
            }
            List<String> speakingUserIds = new ArrayList<>();
            // A level above 0 marks the current user as speaking. Otherwise an empty list is
            // posted.
            if (Integer.parseInt(s) > 0) {
                speakingUserIds.add(LoginInfoHelper.getInstance().getUserId());
            }
            final ChatRoomListener listener = ChatRoomManager.this.listener;
            if (listener != null) {
                executor.postToMain(new SelfSpeakingTask(this, listener, speakingUserIds));
            }
        }

        @Override
        public void onAudioReceivedLevel(HashMap<String, String> hashMap) {
            // A null or empty level map posts nothing.
            if (hashMap == null || hashMap.size() == 0) {
                return;
            }

            // Read once per callback, so only the creator and the mic user can be reported as
            // speakers.
            List<String> users = getRoomUserIds();

            List<String> speakingUserIds = new ArrayList<>();
            for (String userId : hashMap.keySet()) {
                String actualUserId = userId;
                // 处理 userId
                if (userId != null && userId.endsWith("_RongCloudRTC")) {
                    // RTC user ids may carry a suffix that is removed before matching. For
                    // example, "u42_RongCloudRTC" becomes "u42".
                    actualUserId = userId.substring(0, userId.lastIndexOf("_RongCloudRTC"));
                }

                if (users.contains(actualUserId)) {
                    // 说话判断
                    String level = hashMap.get(userId);
                    int value = 0;
                    // An unparsable level stays 0, so that user is not reported as speaking.
                    try {
                        value = Integer.parseInt(level);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (value > 0) {
                        speakingUserIds.add(actualUserId);
                    }
                }
            }
            // The list is posted even when it is empty.
            final ChatRoomListener listener = ChatRoomManager.this.listener;
            if (listener != null) {
                executor.postToMain(new SpeakingUsersTask(this, listener, speakingUserIds));
            }
        }

        @Override
        public void onConnectionStats(StatusReport statusReport) {
        }

        @Override
        public void onLeaveRoom() {
            // Logs the room id, or an empty string without a room, and then posts a RoomLeftTask.
            // Room state is not cleared here.
            LogUtils.error("SealMicRTC", "Room id:" + (roomBean != null ? roomBean.getRoomId() : "") + ",onErrorLeaveRoom");
            final ChatRoomListener listener = ChatRoomManager.this.listener;
            if (listener != null) {
                executor.postToMain(new RoomLeftTask(this, listener));
            }
        }

        @Override
        public void onRemoteUserPublishResource(RongRTCRemoteUser remoteUser, final List<RongRTCAVInputStream> streams) {
            // Subscribes to every stream returned by getRemoteAVStreams, not only the streams
            // argument. Events for another room or after exitRoom are ignored.
            if (!isRoomActive() || !roomJoined) {
                return;
            }
            // 订阅对方的资源
            remoteUser.subscribeAvStream(remoteUser.getRemoteAVStreams(),
                    new SubscribeCallback(this));
        }

        @Override
        public void onRemoteUserUnPublishResource(RongRTCRemoteUser remoteUser, List<RongRTCAVInputStream> streams) {
        }

        @Override
        public void onUserJoined(RongRTCRemoteUser user) {
            // A remote join adds 1 to the member count through onMemberCountChanged, and
            // onUserLeft subtracts 1.
            onMemberCountChanged(true);
        }

        @Override
        public void onUserLeft(RongRTCRemoteUser user) {
            onMemberCountChanged(false);
        }

        @Override
        public void onUserOffline(RongRTCRemoteUser user) {
        }

        @Override
        public void onRemoteUserAudioStreamMute(RongRTCRemoteUser remoteUser, RongRTCAVInputStream stream, boolean mute) {
        }

        @Override
        public void onRemoteUserVideoStreamEnabled(RongRTCRemoteUser remoteUser, RongRTCAVInputStream stream, boolean enable) {
        }

        @Override
        public void onReceiveMessage(Message message) {
        }
    }
}
