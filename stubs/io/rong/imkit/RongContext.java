// Stand-in for RongCloud IMKit's io.rong.imkit.RongContext.
package io.rong.imkit;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.HashMap;
import java.util.Map;

import io.rong.imkit.model.ConversationKey;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

/** The kit's context over the application: the message templates and the kit's caches. */
public class RongContext extends ContextWrapper {
    private static RongContext instance;
    private static final Map<Class<? extends MessageContent>, IContainerItemProvider.MessageProvider<?>> templates = new HashMap<>();

    private final Map<ConversationKey, Conversation.ConversationNotificationStatus> notifyStatus = new HashMap<>();

    private RongContext(Context base) {
        super(base);
    }

    static void init(Context context) {
        instance = new RongContext(context.getApplicationContext());
        synchronized (templates) {
            templates.clear();
        }
    }

    public static RongContext getInstance() {
        return instance;
    }

    /** Keyed by the message type its @ProviderTag names; a template without one is passed over. */
    static void registerMessageTemplate(IContainerItemProvider.MessageProvider<?> provider) {
        ProviderTag tag = provider.getClass().getAnnotation(ProviderTag.class);
        // A provider without @ProviderTag is skipped without notice in this stub, while
        // RongCloud's RongContext throws a RuntimeException for it.
        if (tag != null) {
            synchronized (templates) {
                templates.put(tag.messageContent(), provider);
            }
        }
    }

    public IContainerItemProvider.MessageProvider getMessageTemplate(Class<? extends MessageContent> type) {
        synchronized (templates) {
            return templates.get(type);
        }
    }

    public ProviderTag getMessageProviderTag(Class<? extends MessageContent> type) {
        IContainerItemProvider.MessageProvider<?> provider = getMessageTemplate(type);
        return provider == null ? null : provider.getClass().getAnnotation(ProviderTag.class);
    }

    public synchronized Conversation.ConversationNotificationStatus getConversationNotifyStatusFromCache(ConversationKey key) {
        return notifyStatus.get(key);
    }

    public synchronized void setConversationNotifyStatusToCache(ConversationKey key, Conversation.ConversationNotificationStatus status) {
        notifyStatus.put(key, status);
    }

    /** The cached user only: no provider is asked. */
    public UserInfo getUserInfoFromCache(String userId) {
        return RongUserInfoManager.getInstance().getCachedUserInfo(userId);
    }

    public Group getGroupInfoFromCache(String groupId) {
        return RongUserInfoManager.getInstance().getCachedGroupInfo(groupId);
    }
}
