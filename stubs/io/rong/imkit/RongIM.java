// Stand-in for RongCloud IMKit's io.rong.imkit.RongIM (the SDK is not served by any registry).
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;

import io.rong.eventbus.EventBus;
import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imkit.model.ConversationKey;
import io.rong.imkit.model.Event;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imkit.widget.provider.TextMessageItemProvider;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

/**
 * The kit over RongIMClient: conversation screens by URI, message templates, the user and group
 * caches, unread observers, and the io.rong.eventbus events that screens refresh from.
 */
public class RongIM {
    private static final RongIM instance = new RongIM();
    private static RongIMClient.OnReceiveMessageListener receiveListener;
    private static RongIMClient.ConnectionStatusListener connectionStatusListener;

    private final Map<IUnReadMessageObserver, Conversation.ConversationType[]> unreadObservers = new LinkedHashMap<>();
    private boolean messageAttachedUserInfo;

    public static RongIM getInstance() {
        return instance;
    }

    /** The navigation and file servers: the hub stands in for both, so there is nothing to set. */
    public static void setServerInfo(String naviServer, String fileServer) {
    }

    public static void init(Context context) {
        RongIMClient.init(context);
        RongContext.init(context);
        RongUserInfoManager.getInstance().init();
        synchronized (instance) {
            instance.unreadObservers.clear();
            instance.messageAttachedUserInfo = false;
        }
        receiveListener = null;
        connectionStatusListener = null;
        RongIMClient.setOnReceiveMessageListener(new RongIMClient.OnReceiveMessageListener() {
            @Override
            public boolean onReceived(Message message, int left) {
                return instance.received(message, left);
            }
        });
        RongIMClient.setConnectionStatusListener(new RongIMClient.ConnectionStatusListener() {
            @Override
            public void onChanged(ConnectionStatus status) {
                if (status != ConnectionStatus.CONNECTED) {
                    RongExtensionManager.getInstance().disconnected();
                }
                RongIMClient.ConnectionStatusListener listener = connectionStatusListener;
                if (listener != null) {
                    listener.onChanged(status);
                }
            }
        });
        RongExtensionManager.getInstance().init("");
        registerMessageTemplate(new TextMessageItemProvider());
    }

    /** Shows messages of the type its @ProviderTag names, in place of any earlier template for it. */
    public static void registerMessageTemplate(IContainerItemProvider.MessageProvider provider) {
        RongContext.registerMessageTemplate(provider);
    }

    public static void setConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        connectionStatusListener = listener;
    }

    /** Gets every received message, after the kit has taken note of it. */
    public static void setOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener listener) {
        receiveListener = listener;
    }

    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        RongUserInfoManager.getInstance().setUserInfoProvider(provider, isCacheUserInfo);
    }

    public static void setGroupInfoProvider(GroupInfoProvider provider, boolean isCacheGroupInfo) {
        RongUserInfoManager.getInstance().setGroupInfoProvider(provider, isCacheGroupInfo);
    }

    public static RongIMClient connect(final String token, final RongIMClient.ConnectCallback callback) {
        return RongIMClient.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
                if (callback != null) {
                    callback.onTokenIncorrect();
                }
            }

            @Override
            public void onSuccess(String userId) {
                RongExtensionManager.getInstance().connected(token);
                if (callback != null) {
                    callback.onSuccess(userId);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onError(errorCode);
                }
            }
        });
    }

    public String getCurrentUserId() {
        return RongIMClient.getInstance().getCurrentUserId();
    }

    public RongIMClient.ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return RongIMClient.getInstance().getCurrentConnectionStatus();
    }

    /** Opens the app's conversation screen: ACTION_VIEW rong://<package>/conversation/<type>?targetId=&title=. */
    public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title) {
        Uri uri = Uri.parse("rong://" + context.getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation").appendPath(type.getName())
                .appendQueryParameter("targetId", targetId).appendQueryParameter("title", title).build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(context.getPackageName());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** With setMessageAttachedUserInfo(true), content without user info carries the current user's cached one. */
    public void sendMessage(Message message, String pushContent, String pushData,
                            final IRongCallback.ISendMessageCallback callback) {
        boolean attach;
        synchronized (this) {
            attach = messageAttachedUserInfo;
        }
        if (attach && message.getContent() != null && message.getContent().getUserInfo() == null) {
            message.getContent().setUserInfo(RongUserInfoManager.getInstance().getCachedUserInfo(getCurrentUserId()));
        }
        RongIMClient.getInstance().sendMessage(message, pushContent, pushData, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
                if (callback != null) {
                    callback.onAttached(message);
                }
            }

            @Override
            public void onSuccess(Message message) {
                EventBus.getDefault().post(message);
                if (callback != null) {
                    callback.onSuccess(message);
                }
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                EventBus.getDefault().post(new Event.OnMessageSendErrorEvent());
                if (callback != null) {
                    callback.onError(message, errorCode);
                }
            }
        });
    }

    public synchronized void setMessageAttachedUserInfo(boolean state) {
        messageAttachedUserInfo = state;
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        RongUserInfoManager.getInstance().setUserInfo(userInfo);
    }

    public void refreshGroupInfoCache(Group group) {
        RongUserInfoManager.getInstance().setGroupInfo(group);
    }

    public void removeConversation(Conversation.ConversationType type, final String targetId,
                                   final RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().removeConversation(type, targetId, new Relay<Boolean>(callback) {
            @Override
            void done(Boolean removed) {
                EventBus.getDefault().post(new Event.ConversationRemoveEvent(targetId));
                unreadChanged();
            }
        });
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean top,
                                     RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().setConversationToTop(type, targetId, top, new Relay<Boolean>(callback) {
            @Override
            void done(Boolean found) {
                EventBus.getDefault().post(new Event.ConversationTopEvent());
            }
        });
    }

    public void setConversationNotificationStatus(final Conversation.ConversationType type, final String targetId,
                                                  Conversation.ConversationNotificationStatus status,
                                                  RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        RongIMClient.getInstance().setConversationNotificationStatus(type, targetId, status,
                new Relay<Conversation.ConversationNotificationStatus>(callback) {
                    @Override
                    void done(Conversation.ConversationNotificationStatus status) {
                        RongContext.getInstance().setConversationNotifyStatusToCache(ConversationKey.obtain(targetId, type), status);
                        EventBus.getDefault().post(new Event.ConversationNotificationEvent());
                    }
                });
    }

    /** Tells the observer the count next on the main thread, then on every change. */
    public void addUnReadMessageCountChangedObserver(final IUnReadMessageObserver observer,
                                                     final Conversation.ConversationType... types) {
        synchronized (this) {
            unreadObservers.put(observer, types);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                observer.onCountChanged(RongIMClient.getInstance().getUnreadCount(types));
            }
        });
    }

    public synchronized void removeUnReadMessageCountChangedObserver(IUnReadMessageObserver observer) {
        unreadObservers.remove(observer);
    }

    /** Unread counts changed (the conversation screen cleared some, or a message came). */
    public void unreadChanged() {
        Map<IUnReadMessageObserver, Conversation.ConversationType[]> observers;
        synchronized (this) {
            observers = new LinkedHashMap<>(unreadObservers);
        }
        for (Map.Entry<IUnReadMessageObserver, Conversation.ConversationType[]> entry : observers.entrySet()) {
            entry.getKey().onCountChanged(RongIMClient.getInstance().getUnreadCount(entry.getValue()));
        }
    }

    private boolean received(Message message, int left) {
        RongExtensionManager.getInstance().received(message);
        RongIMClient.OnReceiveMessageListener listener = receiveListener;
        boolean handled = listener != null && listener.onReceived(message, left);
        if (message.getConversationType() != Conversation.ConversationType.CHATROOM) {
            EventBus.getDefault().post(new Event.OnReceiveMessageEvent(message));
            unreadChanged();
        }
        return handled;
    }

    public interface UserInfoProvider {
        /** The user now, or null and RongIM.refreshUserInfoCache once known. */
        UserInfo getUserInfo(String userId);
    }

    public interface GroupInfoProvider {
        Group getGroupInfo(String groupId);
    }

    /** Takes note of a result, then hands it on to the caller's callback (which may be null). */
    private abstract static class Relay<T> extends RongIMClient.ResultCallback<T> {
        private final RongIMClient.ResultCallback<T> callback;

        Relay(RongIMClient.ResultCallback<T> callback) {
            this.callback = callback;
        }

        abstract void done(T result);

        @Override
        public void onSuccess(T result) {
            done(result);
            if (callback != null) {
                callback.onSuccess(result);
            }
        }

        @Override
        public void onError(RongIMClient.ErrorCode errorCode) {
            if (callback != null) {
                callback.onError(errorCode);
            }
        }
    }
}
