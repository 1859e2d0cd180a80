/*
 * Keeps the single chat room the user is in. joinRoom records a room detail keyed by room id, and
 * sendTextMessage sends into that room with the logged-in user's info attached. A receiver
 * registered at construction filters incoming messages down to that room and turns them into tasks
 * for the listener, posted to the main thread. roomDetail, listener, micBehavior and messages are
 * shared between caller threads and SDK callback threads. lock guards them in initRoom, clearRoom,
 * quitRoom, sendTextMessage, the receiver and the send callback.
 */
package app.chatroom;

import android.net.Uri;

import com.misavan.android.lib.lib_mim_rong.rong.SealAppContext;
import com.misavan.common_business_lib.tag.UserInfoManager;
import com.misavan.lib_im.bean.DetailRoomBean;
import com.misavan.lib_im.im.message.ChatRoomCustomMessage;
import com.misavan.lib_im.im.message.MicPositionChangeMessage;
import com.misavan.lib_im.im.message.RoomMemberChangedMessage;
import com.misavan.lib_im.model.MicBehaviorType;
import com.misavan.lib_im.utils.ChatRoomHelper;

import app.config.LoginInfoHelper;
import app.channel.api.ChannelRepository;
import app.room.GuestPermission;
import app.room.OwnerPermission;
import app.room.RoomPermission;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Chat room manager
 *
 */
public class GangRoomChatManager {

    /**
     * Runs listener tasks on the main thread, so listener methods are not called on the thread
     * that delivered the message.
     */
    private AppExecutors taskRunner;
    private ChannelRepository channelRepository;
    /**
     * The current room. When null, sendTextMessage returns and the receiver ignores every message.
     * Member-change messages adjust its member count in place.
     */
    private DetailRoomBean roomDetail;
    /**
     * volatile so that the double-checked read in getInstance sees a fully built instance.
     */
    private static volatile GangRoomChatManager instance;
    ChatRoomListener listener;
    /**
     * The current user's mic role, taken from mic-change messages addressed to them and reset to
     * null by clearRoom.
     */
    RoomPermission micBehavior;

    /**
     * Also taken by GangRoomSendMessageCallback before it reads listener or appends to messages.
     */
    final Object lock = new Object();
    /**
     * History of this room; the send callback appends each message that is sent. It is emptied on
     * quit and when joining a different room.
     */
    List<Message> messages = new ArrayList<>();

    /**
     * Runs once because of the singleton, so exactly one receiver is registered for the manager's
     * whole life.
     */
    private GangRoomChatManager() {
        this.taskRunner = AppExecutors.getInstance();
        this.channelRepository = ChannelRepository.getInstance();
        GangRoomChatManager.MessageReceiver receiver = new GangRoomChatManager.MessageReceiver();
        SealAppContext.getInstance().addMessageReceiveListener(receiver);
    }


    /**
     * Initialize room information
     *
     * @param roomId The chat room ID
     */
    private void initRoom(String roomId) {
        // Replaces any earlier detail with a fresh bean, so the member count and creator id come
        // from the new bean, not from the previous room.
        synchronized (lock) {
            roomDetail = new DetailRoomBean();
            roomDetail.setRoomId(roomId);
        }
    }

    /**
     * Returns the list itself, not a copy.
     */
    public List<Message> getMessages() {
        return messages;
    }

    /**
     * Notify room not joined
     *
     * @param callback Callback
     */
    private void postCallback(RoomCallback<Boolean> callback) {
        // Used by quitRoom when no room is set, so the caller still gets its callback on the main
        // thread.
        taskRunner.postToMain(new NotJoinedRoomTask(this, callback));
    }

    /**
     * Get singleton instance
     */
    public static GangRoomChatManager getInstance() {
        // The outer check skips locking once the instance exists. The inner check stops two
        // threads that both saw null from each building a manager and each registering a receiver.
        if (instance == null) {
            synchronized (GangRoomChatManager.class) {
                if (instance == null) {
                    instance = new GangRoomChatManager();
                }
            }
        }
        return instance;
    }

    /**
     * Delete information in room
     *
     * @param roomId The chat room ID
     */
    void clearRoom(String roomId) {
        // Clears only when the id matches the current room, so a clear aimed at an old room leaves
        // a newer one alone. Called from quitRoom while lock is already held; Java monitors are
        // reentrant.
        synchronized (lock) {
            if (roomDetail != null && roomDetail.getRoomId().equals(roomId)) {
                roomDetail = null;
                listener = null;
                micBehavior = null;
            }
        }
    }

    /**
     * Join the chat room
     * <p>
     * The cached messages are cleared when switching to another chat room.
     *
     * @param roomId       The chat room ID
     * @param roomCallback The callback for the join result
     */
    public void joinRoom(String roomId, final RoomCallback<Boolean> roomCallback) {
        // History is kept on the first join and on rejoining the same room. For example, in room
        // "A", joining "B" clears it and joining "A" again does not.
        if (roomId != null && roomDetail != null && !roomDetail.getRoomId().equals(roomId)) {
            messages.clear();
        }
        // Set before the join result arrives, so the receiver accepts messages for roomId from
        // this point on.
        initRoom(roomId);
        ChatRoomHelper.joinRoom(roomId, new RoomJoinCallback(this, roomCallback, roomId));
    }

    /**
     * Exit chat room
     */
    public void quitRoom(RoomCallback<Boolean> roomCallback) {
        // History is cleared on every quit. The room is cleared right after the quit request is
        // issued, without waiting for its result.
        synchronized (lock) {
            messages.clear();
            if (roomDetail != null) {
                String roomId = roomDetail.getRoomId();
                ChatRoomHelper.quitRoom(roomId, roomCallback == null ? null : new RoomJoinCallback(this, roomCallback, roomId));
                clearRoom(roomId);
            } else {
                postCallback(roomCallback);
            }
        }
    }

    /**
     * Send a text message to the current chat room
     *
     * @param text The message text
     */
    public void sendTextMessage(String text) {
        synchronized (lock) {
            // With no room set, the text is dropped and no callback is made.
            if (roomDetail == null) {
                return;
            }
            // Kicked offline by another client
            if (RongIM.getInstance().getCurrentConnectionStatus()
                    == RongIMClient.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT
                    && listener != null) {
                listener.onKicked();
                return;
            }
            MessageContent content = TextMessage.obtain(text);
            LoginInfoHelper loginInfo = LoginInfoHelper.getInstance();
            UserInfo userInfo = new UserInfo(loginInfo.getUserId(), loginInfo.getNickname(), Uri.parse(loginInfo.getAvatarUrl()));
            List<String> medalCodes = UserInfoManager.getInstance().getMedalCodes();
            // Only the first medal code is attached, with underscores turned into '#'. For
            // example, "gold_1" becomes "gold#1".
            if(medalCodes.size() > 0){
                userInfo.setExtra(medalCodes.get(0).replace("_","#"));
            }
            content.setUserInfo(userInfo);
            // Success and failure arrive in GangRoomSendMessageCallback, which updates messages
            // under this same lock.
            RongIMClient.getInstance().sendMessage(Conversation.ConversationType.CHATROOM,
                    roomDetail.getRoomId(),
                    content,
                    null,
                    null,
                    new GangRoomSendMessageCallback(this));
        }
    }

    /**
     * Written without lock. The receiver copies it into a local variable once per message.
     */
    public void setListener(ChatRoomListener listener) {
        this.listener = listener;
    }


    /**
     * An inner class, so it reads the manager's fields and lock directly.
     */
    class MessageReceiver implements RongIMClient.OnReceiveMessageListener {

        final GangRoomChatManager manager = GangRoomChatManager.this;

        private MessageReceiver() {
        }

        /**
         * Returns false for messages that are not chat room messages, when no room is set, or for
         * another room. It returns true for any message of the current room, whatever its content
         * type.
         */
        @Override
        public boolean onReceived(final Message message, int i) {
            synchronized (lock) {
                if (message.getConversationType() != Conversation.ConversationType.CHATROOM) {
                    return false;
                }
                if (roomDetail == null) {
                    return false;
                }
                String receivedRoomId = message.getTargetId();
                if (!roomDetail.getRoomId().equals(receivedRoomId)) {
                    return false;
                }
                // Read once, so every task for this message uses the same listener even if
                // setListener runs meanwhile.
                final ChatRoomListener listener = GangRoomChatManager.this.listener;
                if (message.getContent() instanceof TextMessage) {
                    if (listener != null) {
                        taskRunner.postToMain(new MessageReceivedTask(this, message, listener));
                    }
                } else if (message.getContent() instanceof RoomMemberChangedMessage) {
                    RoomMemberChangedMessage content = (RoomMemberChangedMessage) message.getContent();
                    // JOIN adds one and LEAVE or KICK subtracts one. For example, 10 becomes 11 on
                    // a JOIN and back to 10 on a LEAVE. Other change types keep the count but
                    // still report it.
                    if (content.getChangeType().equals(RoomMemberChangedMessage.ChangeType.JOIN)) {
                        roomDetail.setMemCount(roomDetail.getMemCount() + 1);
                    } else if (content.getChangeType().equals(RoomMemberChangedMessage.ChangeType.LEAVE)
                            || content.getChangeType().equals(RoomMemberChangedMessage.ChangeType.KICK)) {
                        roomDetail.setMemCount(roomDetail.getMemCount() - 1);
                    }
                    // Copied now, so the task reports the count as of this message.
                    final long memCount = roomDetail.getMemCount();
                    if (listener != null) {
                        taskRunner.postToMain(new MemberCountTask(this, listener, memCount));
                    }
                    String uid = LoginInfoHelper.getInstance().getUserId();
                    String changeId = content.getChangeUserId();
                    String ownerId = roomDetail.getCreatorUserId();
                    // Fires only when a creator id is known, the change is a LEAVE by that
                    // creator, and the current user is not the creator.
                    if (ownerId != null
                            && content.getChangeType() == RoomMemberChangedMessage.ChangeType.LEAVE
                            && ownerId.equals(changeId)
                            && !uid.equals(ownerId)
                            && listener != null) {
                        taskRunner.postToMain(new ForbidChatTask(this, listener));
                    }
                } else if (message.getContent() instanceof MicPositionChangeMessage) {
                    MicPositionChangeMessage content = (MicPositionChangeMessage) message.getContent();
                    // Only changes addressed to the current user change the role. CARRY and UP
                    // give an owner permission; DOWN and FORBIDDEN give a guest permission. Other
                    // behaviour types leave micBehavior as it was and post no refresh.
                    if (LoginInfoHelper.getInstance().getUserId().equals(content.getToChangeUserId())) {
                        RoomPermission behavior = null;
                        MicBehaviorType behaviorType = content.getBehaviorType();
                        switch (behaviorType) {
                            case CARRY:
                            case UP:
                                behavior = new OwnerPermission();
                                break;
                            case DOWN:
                            case FORBIDDEN:
                                behavior = new GuestPermission();
                                break;
                        }
                        if (behavior != null) {
                            micBehavior = behavior;
                            if (listener != null) {
                                taskRunner.postToMain(new MicRefreshTask(this, listener));
                            }
                        }
                    }
                    // Posted for every mic change in the room, whoever it targets.
                    if (listener != null) {
                        taskRunner.postToMain(new CancelForbidChatTask(this, listener));
                    }
                } else if (message.getContent() instanceof ChatRoomCustomMessage) {
                    // Only the room-refresh type is forwarded. Other custom messages are still
                    // consumed, because true is returned.
                    if (((ChatRoomCustomMessage) message.getContent()).getMsgType()
                            .equals(ChatRoomCustomMessage.SpecialMessageType.ESPW_ROOM_REFRESH_TYPE.name())
                            && listener != null) {
                        taskRunner.postToMain(new MessageNotifyTask(this, listener, message));
                    }
                }
                return true;
            }
        }
    }
}
