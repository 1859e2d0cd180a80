package app.im;

import android.app.ActivityManager;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.android.library.util.common.Logger;
import com.misavan.android.lib.lib_mim_rong.rong.SealAppContext;
import com.misavan.android.lib.lib_mim_rong.rong.server.utils.NLog;
import com.misavan.android.lib.mim.model.MimUser;
import com.misavan.android.lib.mim.model.message.MimMessage;
import com.misavan.android.lib.mim.model.session.MimSessionTypeEnum;

import app.chat.res.ColorIds;
import app.chat.res.StringIds;
import app.callback.RequestCallback;
import app.callback.SessionListener;
import app.callback.TickListener;
import app.im.callback.ImCallback;
import app.marker.SyncStatusMarker;

import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imkit.RongMessageItemLongClickActionManager;
import io.rong.imkit.emoticon.AndroidEmoji;
import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imkit.mention.DraftHelper;
import io.rong.imkit.model.ConversationKey;
import io.rong.imkit.model.GroupUserInfo;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imkit.widget.provider.RealTimeLocationMessageProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.VoiceMessage;

public class ImManager implements SyncStatusMarker, IUnReadMessageObserver {

    //会话列表监听器
    SessionListener conversationListener;
    //未读消息监听器
    private TickListener unReadListener;

    //反注册未读消息监听器
    public void unregisterUnReadObserver() {
        RongIM.getInstance().removeUnReadMessageCountChangedObserver(this);
    }

    //未读消息数变化回调
    @Override
    public void onCountChanged(int unReadCount) {
        if (unReadListener != null) {
            unReadListener.onTick(unReadCount);
        }
    }

    private ImCallback callback;

    private static class SingletonHolder {
        private static ImManager instance = new ImManager();
    }

    private ImManager() {

    }

    public static ImManager getInstance() {
        return SingletonHolder.instance;
    }

    MimMessage toMimMessage(Conversation conversation) {
        MimMessage message = new ConversationMessage(this, conversation);
        message.setTimestamp(conversation.getReceivedTime());
        message.setPeer(conversation.getTargetId());
        UserInfo sender = RongUserInfoManager.getInstance().getUserInfo(conversation.getSenderUserId());
        message.setSender(new MimUser(sender != null ? sender.getName() : conversation.getSenderUserId()));
        return message;
    }

    public void init2(Context context, String token, ImCallback callback) {
        this.callback = callback;
        RongIM.setServerInfo("nav.cn.ronghub.com", "up.qbox.me");

        RongIM.init(context);

        NLog.setDebug(true);
        SealAppContext.init(context, callback);
        RongMessageItemLongClickActionManager.getInstance().init();

        try {
            RongIM.registerMessageTemplate(new RealTimeLocationMessageProvider());
        } catch (Exception e) {
            e.printStackTrace();
        }
        connectIfMainProcess(context, token);
        //设置连接状态监听器
        RongIM.setConnectionStatusListener(new ReconnectListener(this, token));
    }

    private SpannableString buildDraftText(String draftContent) {
        String draft = RongContext.getInstance().getResources().getString(StringIds.rc_message_content_draft);
        SpannableString different = new SpannableString(draft + " " + draftContent);
        different.setSpan(new ForegroundColorSpan(RongContext.getInstance().getResources().getColor(ColorIds.rc_draft_color)), 0, draft.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return different;
    }

    public void setConversationTop(MimSessionTypeEnum sessionType, String targetId, boolean top) {
        RongIM.getInstance().setConversationToTop(toConversationType(sessionType), targetId, top, new BooleanCallback(this));
    }

    public ImCallback getCallback() {
        return callback;
    }

    /**
     * 有 token 且在主进程时回调 onConnected
     *
     * @param context
     * @param token
     */
    private void connectIfMainProcess(Context context, String token) {
        if (!TextUtils.isEmpty(token)) {
            String current = getCurrentProcessName(context);
            if (context.getPackageName().equals(current)) {
                callback.onConnected();
            }
        }
    }

    public static String getCurrentProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return null;
    }

    public void connect(String token) {
        //连接融云服务器
        RongIM.connect(token, SealAppContext.getInstance().getConnectCallback());
        callback.onConnected();
    }

    //拉取会话列表
    public void loadConversations(final SessionListener callback) {
        this.conversationListener = callback;

        RongIMClient.getInstance().getConversationList(new ConversationListCallback(this));

    }

    /**
     * 会话类型转融云会话类型
     *
     * @param sessionType
     * @return
     */
    public static Conversation.ConversationType toConversationType(MimSessionTypeEnum sessionType) {
        if (sessionType == MimSessionTypeEnum.Group) {
            return Conversation.ConversationType.GROUP;
        }
        return Conversation.ConversationType.PRIVATE;
    }

    MimSessionTypeEnum toSessionType(Conversation.ConversationType conversationType) {
        switch (conversationType) {
            case GROUP:
                return MimSessionTypeEnum.Group;
            case PRIVATE:
                return MimSessionTypeEnum.Sole;
        }
        return MimSessionTypeEnum.Invalid;
    }

    Spannable buildLatestMessageSummary(Conversation conversation) {
        MessageContent content = conversation.getLatestMessage();
        String targetId = conversation.getTargetId();
        Conversation.ConversationType conversationType = conversation.getConversationType();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

        if (content == null) {
            spannableStringBuilder.append("");
        } else {
            ProviderTag tag = RongContext.getInstance().getMessageProviderTag(content.getClass());
            IContainerItemProvider.MessageProvider provider = RongContext.getInstance().getMessageTemplate(content.getClass());
            if (tag != null && provider != null) {
                Spannable messageSummary = provider.getContentSummary(SealAppContext.getInstance().getContext(), content);
                if (messageSummary == null) {
                    UIMessage uiMessage = UIMessage.obtain(Message.obtain(targetId, conversationType, content));
                    messageSummary = provider.getSummary(uiMessage);
                }

                boolean showName = tag.showSummaryWithName();
                String currentId = RongIM.getInstance().getCurrentUserId();


                if (messageSummary == null) {
                    spannableStringBuilder.append("");
                } else {

                    if (content instanceof VoiceMessage) {
                        boolean isRead = conversation.getReceivedStatus().isListened();
                        if (!conversation.getSenderUserId().equals(currentId) && !isRead) {
                            messageSummary.setSpan(new ForegroundColorSpan(RongContext.getInstance().getResources().getColor(ColorIds.rc_voice_color)), 0, messageSummary.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } else {
                            messageSummary.setSpan(new ForegroundColorSpan(RongContext.getInstance().getResources().getColor(ColorIds.rc_text_color_secondary)), 0, messageSummary.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }

                    if (!TextUtils.isEmpty(conversation.getDraft())) {
                        SpannableString different = buildDraftText(DraftHelper.getDraftContent(conversation.getDraft()));
                        spannableStringBuilder.append(different);
                    } else if (conversation.getSenderUserId().equals(currentId)) {
                        spannableStringBuilder.append(messageSummary);
                    } else {
                        UserInfo info = RongUserInfoManager.getInstance().getUserInfo(conversation.getSenderUserId());
                        String name = info != null ? info.getName() : conversation.getSenderUserId();
                        if (!conversationType.equals(Conversation.ConversationType.GROUP) && !conversationType.equals(Conversation.ConversationType.DISCUSSION)) {
                            spannableStringBuilder.append(messageSummary);
                        } else if (showName) {
                            if (conversationType.equals(Conversation.ConversationType.GROUP)) {
                                GroupUserInfo groupUserInfo = null;
                                groupUserInfo = RongUserInfoManager.getInstance().getGroupUserInfo(targetId, conversation.getSenderUserId());
                                if (groupUserInfo != null && !TextUtils.isEmpty(groupUserInfo.getNickname())) {
                                    name = groupUserInfo.getNickname();
                                }
                            }

                            spannableStringBuilder.append(String.format("%s: ", name)).append(messageSummary);
                        } else {
                            spannableStringBuilder.append(messageSummary);
                        }
                    }
                }
            } else {
                spannableStringBuilder.append("");
            }
        }

        AndroidEmoji.ensure(spannableStringBuilder);
        Logger.log("最后一条消息=" + spannableStringBuilder.toString());
        return spannableStringBuilder;
    }

    /**
     * 移除相应会话
     *
     * @param sessionType
     * @param targetId
     */
    public void removeConversation2(MimSessionTypeEnum sessionType, String targetId) {
        RongIM.getInstance().removeConversation(toConversationType(sessionType), targetId, null);
    }

    /**
     * 设置新消息通知状态
     *
     * @param sessionType
     * @param targetId
     * @param muted
     */
    public void setConversationMuted(MimSessionTypeEnum sessionType, String targetId, boolean muted) {
        Conversation.ConversationNotificationStatus notificationStatus = muted ? Conversation.ConversationNotificationStatus.DO_NOT_DISTURB : Conversation.ConversationNotificationStatus.NOTIFY;
        RongIM.getInstance().setConversationNotificationStatus(
                toConversationType(sessionType),
                targetId,
                notificationStatus,
                new NotifyStatusCallback(this)
        );
    }

    /**
     * 获得新消息通知状态
     *
     * @param sessionType
     * @param targetId
     * @param callback    回调
     */
    public void queryConversationMuted(MimSessionTypeEnum sessionType, final String targetId, final RequestCallback<Boolean> callback) {
        ConversationKey conversationKey = ConversationKey.obtain(targetId, toConversationType(sessionType));
        //获取缓存的屏蔽状态
        Conversation.ConversationNotificationStatus notificationStatus = RongContext.getInstance().getConversationNotifyStatusFromCache(conversationKey);
        if (notificationStatus != null) {
            callback.onSuccess(notificationStatus == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB);
        } else {
            RongIMClient.getInstance().getConversationNotificationStatus(
                    toConversationType(sessionType),
                    targetId,
                    new NotifyStatusSetCallback(this, targetId, sessionType, callback));
        }
    }

    /**
     * 注册未读消息监听器
     *
     * @param listener
     */
    public void registerUnReadListener(TickListener listener) {
        Conversation.ConversationType[] conversationTypes = {
                Conversation.ConversationType.PRIVATE,
                Conversation.ConversationType.GROUP,
                Conversation.ConversationType.SYSTEM,
                Conversation.ConversationType.PUBLIC_SERVICE,
                Conversation.ConversationType.APP_PUBLIC_SERVICE,
        };
        RongIM.getInstance().addUnReadMessageCountChangedObserver(this, conversationTypes);
        unReadListener = listener;
    }

}
