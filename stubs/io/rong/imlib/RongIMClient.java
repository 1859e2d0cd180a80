// Stand-in for RongCloud IMLib's io.rong.imlib.RongIMClient (the SDK is not served by any registry).
package io.rong.imlib;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.rong.common.RLog;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Conversation.ConversationNotificationStatus;
import io.rong.imlib.model.Conversation.ConversationType;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.typingmessage.TypingStatus;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;
import standin.rong.RongHub;

/**
 * The IM client: connects with a token that the in-process hub (standin.rong.RongHub) knows, sends
 * and receives messages through it, joins chat rooms, and keeps the local store of conversations and
 * messages per user. Results and received messages are handed to the callbacks on the main thread.
 */
public class RongIMClient {
    private static final String PREFS = "rong_im_client";
    private static final RongIMClient instance = new RongIMClient();
    private static final Map<String, Class<? extends MessageContent>> messageTypes = new HashMap<>();
    private static OnReceiveMessageListener receiveListener;
    private static ConnectionStatusListener connectionStatusListener;
    private static TypingStatusListener typingStatusListener;

    private Context context;
    private ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.DISCONNECTED;
    private String currentUserId;
    private final Set<String> chatRooms = new HashSet<>();
    private final Map<String, Store> stores = new HashMap<>();
    private int lastMessageId;
    private final Hub hub = new Hub();

    static {
        messageTypes.put(TextMessage.class.getAnnotation(MessageTag.class).value(), TextMessage.class);
        messageTypes.put(VoiceMessage.class.getAnnotation(MessageTag.class).value(), VoiceMessage.class);
    }

    public static RongIMClient getInstance() {
        return instance;
    }

    /** A process start: no connection, no chat room, the user of the last connection, an empty store. */
    public static void init(Context context) {
        synchronized (instance) {
            RongHub.detach(instance.hub);
            instance.context = context.getApplicationContext();
            instance.status = ConnectionStatusListener.ConnectionStatus.DISCONNECTED;
            instance.currentUserId = instance.prefs().getString("userId", null);
            instance.chatRooms.clear();
            // The store lives only in memory in this stub, so a process restart loses every
            // conversation and message, unlike IMLib, which keeps them in a local database across
            // launches.
            instance.stores.clear();
        }
        receiveListener = null;
        connectionStatusListener = null;
        typingStatusListener = null;
    }

    /** Maps the type's @MessageTag value to it, so received messages of that name decode through it. */
    public static void registerMessageType(Class<? extends MessageContent> type) throws AnnotationNotFoundException {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        if (tag == null) {
            throw new AnnotationNotFoundException(type.getName() + " has no @MessageTag");
        }
        synchronized (messageTypes) {
            messageTypes.put(tag.value(), type);
        }
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveListener = listener;
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        connectionStatusListener = listener;
    }

    /** Kept for the typing indicator; no one sends typing status here. */
    public static void setTypingStatusListener(TypingStatusListener listener) {
        typingStatusListener = listener;
    }

    /** An unknown token gives onTokenIncorrect; a known one connects as its user. */
    public static RongIMClient connect(final String token, final ConnectCallback callback) {
        final String userId = token == null ? null : RongHub.userIdForToken(token);
        if (userId == null) {
            instance.post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onTokenIncorrect();
                    }
                }
            });
            return instance;
        }
        synchronized (instance) {
            RongHub.detach(instance.hub);
            if (!userId.equals(instance.currentUserId)) {
                instance.chatRooms.clear();
            }
            instance.currentUserId = userId;
            if (instance.context != null) {
                instance.prefs().edit().putString("userId", userId).apply();
            }
            RongHub.attach(instance.hub);
            instance.setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
        }
        instance.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onSuccess(userId);
                }
            }
        });
        return instance;
    }

    public synchronized ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    /** The user of the current or last connection, or null before the first. */
    public synchronized String getCurrentUserId() {
        return currentUserId;
    }

    /**
     * This stub ignores defMessageCount, unlike IMLib, which uses it to pull that many recent room
     * messages on joining.
     */
    public void joinChatRoom(final String roomId, int defMessageCount, final OperationCallback callback) {
        final boolean connected;
        synchronized (this) {
            connected = status == ConnectionStatusListener.ConnectionStatus.CONNECTED;
            if (connected) {
                chatRooms.add(roomId);
            }
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    return;
                }
                if (connected) {
                    callback.onSuccess();
                } else {
                    callback.onError(ErrorCode.NOT_CONNECTED);
                }
            }
        });
    }

    public void quitChatRoom(String roomId, final OperationCallback callback) {
        synchronized (this) {
            chatRooms.remove(roomId);
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    public void sendMessage(ConversationType type, String targetId, MessageContent content, String pushContent,
                            String pushData, IRongCallback.ISendMessageCallback callback) {
        sendMessage(Message.obtain(targetId, type, content), pushContent, pushData, callback);
    }

    /**
     * Stores the message (chat rooms aside) and hands it to the hub: onAttached, then onSuccess, or
     * onError with NOT_CONNECTED, NOT_IN_CHATROOM (room not joined) or UNKNOWN (no @MessageTag).
     */
    public void sendMessage(final Message message, String pushContent, String pushData,
                            final IRongCallback.ISendMessageCallback callback) {
        MessageTag tag = message.getContent() == null ? null : message.getContent().getClass().getAnnotation(MessageTag.class);
        final ErrorCode error;
        synchronized (this) {
            message.setMessageDirection(Message.MessageDirection.SEND);
            message.setSenderUserId(currentUserId);
            message.setSentTime(System.currentTimeMillis());
            message.setMessageId(++lastMessageId);
            if (tag == null) {
                error = ErrorCode.UNKNOWN;
            } else if (status != ConnectionStatusListener.ConnectionStatus.CONNECTED) {
                error = ErrorCode.NOT_CONNECTED;
            } else if (message.getConversationType() == ConversationType.CHATROOM
                    && !chatRooms.contains(message.getTargetId())) {
                error = ErrorCode.NOT_IN_CHATROOM;
            } else {
                error = null;
                message.setObjectName(tag.value());
                store(message, tag.flag());
            }
        }
        if (error == null) {
            // This stub passes pushContent and pushData nowhere, unlike IMLib, which uses them for
            // the push notification that an offline receiver gets.
            RongHub.send(message.getSenderUserId(), message.getConversationType(), message.getTargetId(),
                    message.getObjectName(), new String(message.getContent().encode(), StandardCharsets.UTF_8));
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    return;
                }
                callback.onAttached(message);
                if (error == null) {
                    callback.onSuccess(message);
                } else {
                    callback.onError(message, error);
                }
            }
        });
    }

    /** Pinned conversations first, then the latest first. */
    public void getConversationList(final ResultCallback<List<Conversation>> callback) {
        final List<Conversation> list;
        synchronized (this) {
            list = new ArrayList<>(store().conversations.values());
        }
        Collections.sort(list, (a, b) -> a.isTop() != b.isTop() ? (a.isTop() ? -1 : 1)
                : Long.compare(b.getReceivedTime(), a.getReceivedTime()));
        post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(list);
            }
        });
    }

    /** Up to count messages before message oldestMessageId (-1: the latest), newest first. */
    public void getHistoryMessages(ConversationType type, String targetId, int oldestMessageId, int count,
                                   final ResultCallback<List<Message>> callback) {
        final List<Message> list = new ArrayList<>();
        synchronized (this) {
            List<Message> all = store().messages.get(key(type, targetId));
            if (all != null) {
                for (int i = all.size() - 1; i >= 0 && list.size() < count; i--) {
                    if (oldestMessageId <= 0 || all.get(i).getMessageId() < oldestMessageId) {
                        list.add(all.get(i));
                    }
                }
            }
        }
        post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(list);
            }
        });
    }

    /** The unread messages of the conversations of these types. */
    public synchronized int getUnreadCount(ConversationType... types) {
        int count = 0;
        for (Conversation conversation : store().conversations.values()) {
            for (ConversationType type : types) {
                if (conversation.getConversationType() == type) {
                    count += conversation.getUnreadMessageCount();
                }
            }
        }
        return count;
    }

    public void clearMessagesUnreadStatus(ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        boolean cleared;
        synchronized (this) {
            Conversation conversation = store().conversations.get(key(type, targetId));
            cleared = conversation != null;
            if (cleared) {
                conversation.setUnreadMessageCount(0);
            }
        }
        succeed(callback, cleared);
    }

    /** Removes the conversation and its messages from the store. */
    public void removeConversation(ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        boolean removed;
        synchronized (this) {
            removed = store().conversations.remove(key(type, targetId)) != null;
            // This stub drops the conversation's messages too, unlike IMLib's removeConversation,
            // which only takes the conversation off the list and keeps its messages.
            store().messages.remove(key(type, targetId));
        }
        succeed(callback, removed);
    }

    /** The conversation with targetId, or null when there is none yet. */
    public void getConversation(ConversationType type, String targetId, ResultCallback<Conversation> callback) {
        Conversation conversation;
        synchronized (this) {
            conversation = store().conversations.get(key(type, targetId));
        }
        succeed(callback, conversation);
    }

    public void setConversationToTop(ConversationType type, String targetId, boolean top, ResultCallback<Boolean> callback) {
        boolean found;
        synchronized (this) {
            Conversation conversation = store().conversations.get(key(type, targetId));
            found = conversation != null;
            if (found) {
                conversation.setTop(top);
            }
        }
        succeed(callback, found);
    }

    public void setConversationNotificationStatus(ConversationType type, String targetId, ConversationNotificationStatus status,
                                                  ResultCallback<ConversationNotificationStatus> callback) {
        synchronized (this) {
            store().notificationStatus.put(key(type, targetId), status);
        }
        succeed(callback, status);
    }

    /** NOTIFY unless set otherwise. */
    public void getConversationNotificationStatus(ConversationType type, String targetId,
                                                  ResultCallback<ConversationNotificationStatus> callback) {
        ConversationNotificationStatus status;
        synchronized (this) {
            status = store().notificationStatus.get(key(type, targetId));
        }
        succeed(callback, status == null ? ConversationNotificationStatus.NOTIFY : status);
    }

    // ---- inside

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private <T> void succeed(final ResultCallback<T> callback, final T result) {
        if (callback != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(result);
                }
            });
        }
    }

    private void setStatus(final ConnectionStatusListener.ConnectionStatus status) {
        this.status = status;
        post(new Runnable() {
            @Override
            public void run() {
                ConnectionStatusListener listener = connectionStatusListener;
                if (listener != null) {
                    listener.onChanged(status);
                }
            }
        });
    }

    private static String key(ConversationType type, String targetId) {
        return type.name() + ":" + targetId;
    }

    private Store store() {
        String userId = currentUserId == null ? "" : currentUserId;
        Store store = stores.get(userId);
        if (store == null) {
            store = new Store();
            stores.put(userId, store);
        }
        return store;
    }

    /** Keeps a persisted message as its conversation's latest; a counted received one raises the unread count. */
    private void store(Message message, int flag) {
        if (message.getConversationType() == ConversationType.CHATROOM || (flag & MessageTag.ISPERSISTED) == 0) {
            return;
        }
        String key = key(message.getConversationType(), message.getTargetId());
        Store store = store();
        Conversation conversation = store.conversations.get(key);
        if (conversation == null) {
            conversation = new Conversation(message.getConversationType(), message.getTargetId());
            store.conversations.put(key, conversation);
        }
        conversation.setLatest(message);
        if ((flag & MessageTag.ISCOUNTED) != 0 && message.getMessageDirection() == Message.MessageDirection.RECEIVE) {
            conversation.setUnreadMessageCount(conversation.getUnreadMessageCount() + 1);
        }
        List<Message> messages = store.messages.get(key);
        if (messages == null) {
            messages = new ArrayList<>();
            store.messages.put(key, messages);
        }
        messages.add(message);
    }

    private static final class Store {
        final Map<String, Conversation> conversations = new LinkedHashMap<>();
        final Map<String, List<Message>> messages = new HashMap<>();
        final Map<String, ConversationNotificationStatus> notificationStatus = new HashMap<>();
    }

    /** This client as the hub sees it. */
    private final class Hub implements RongHub.ImClient {
        @Override
        public String userId() {
            synchronized (RongIMClient.this) {
                return currentUserId;
            }
        }

        @Override
        public boolean inChatRoom(String roomId) {
            synchronized (RongIMClient.this) {
                return chatRooms.contains(roomId);
            }
        }

        /** Decodes through the type registered for the name; names of no registered type are dropped. */
        @Override
        public void receive(RongHub.Envelope envelope) {
            Class<? extends MessageContent> type;
            synchronized (messageTypes) {
                type = messageTypes.get(envelope.objectName);
            }
            if (type == null) {
                return;
            }
            MessageContent content;
            try {
                content = type.getConstructor(byte[].class).newInstance((Object) envelope.json.getBytes(StandardCharsets.UTF_8));
            } catch (ReflectiveOperationException e) {
                RLog.e("RongIMClient", "cannot decode " + envelope.objectName + ": " + e);
                return;
            }
            String targetId = envelope.type == ConversationType.PRIVATE ? envelope.fromUserId : envelope.targetId;
            final Message message = Message.obtain(targetId, envelope.type, content);
            message.setMessageDirection(Message.MessageDirection.RECEIVE);
            message.setSenderUserId(envelope.fromUserId);
            message.setObjectName(envelope.objectName);
            message.setSentTime(envelope.sentTime);
            synchronized (RongIMClient.this) {
                message.setMessageId(++lastMessageId);
                store(message, type.getAnnotation(MessageTag.class).flag());
            }
            post(new Runnable() {
                @Override
                public void run() {
                    OnReceiveMessageListener listener = receiveListener;
                    if (listener != null) {
                        listener.onReceived(message, 0);
                    }
                }
            });
        }

        @Override
        public void disconnected(ConnectionStatusListener.ConnectionStatus why) {
            synchronized (RongIMClient.this) {
                chatRooms.clear();
                setStatus(why);
            }
        }
    }

    // ---- callbacks and codes

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    /** onSuccess with the user id; onTokenIncorrect when the hub does not know the token. */
    public abstract static class ConnectCallback extends ResultCallback<String> {
        public abstract void onTokenIncorrect();
    }

    public interface OnReceiveMessageListener {
        /** left: how many more messages follow at once (always 0 here). */
        boolean onReceived(Message message, int left);
    }

    public interface TypingStatusListener {
        void onTypingStatusChanged(ConversationType type, String targetId, Collection<TypingStatus> typingStatusSet);
    }

    public interface ConnectionStatusListener {
        void onChanged(ConnectionStatus status);

        enum ConnectionStatus {
            CONNECTED,
            DISCONNECTED,
            KICKED_OFFLINE_BY_OTHER_CLIENT,
            TOKEN_INCORRECT
        }
    }

    /**
     * This stub has only three codes, while IMLib's ErrorCode has many more.
     */
    public enum ErrorCode {
        UNKNOWN(-1, "unknown error"),
        NOT_IN_CHATROOM(23406, "not in the chat room"),
        NOT_CONNECTED(30001, "not connected");

        private final int value;
        private final String message;

        ErrorCode(int value, String message) {
            this.value = value;
            this.message = message;
        }

        public int getValue() {
            return value;
        }

        public String getMessage() {
            return message;
        }
    }
}
