// Stand-in for RongCloud IMLib's io.rong.imlib.model.Conversation.
package io.rong.imlib.model;

import java.util.Locale;

/** One conversation of the local store: its latest message, unread count and pin. */
public class Conversation {
    private ConversationType conversationType;
    private String targetId;
    private MessageContent latestMessage;
    private final Message.ReceivedStatus receivedStatus = new Message.ReceivedStatus();
    private String senderUserId;
    private long receivedTime;
    private String draft;
    private int unreadMessageCount;
    private boolean top;

    public Conversation(ConversationType conversationType, String targetId) {
        this.conversationType = conversationType;
        this.targetId = targetId;
    }

    public ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public MessageContent getLatestMessage() {
        return latestMessage;
    }

    /** Makes message the latest one: content, sender and time. */
    public void setLatest(Message message) {
        latestMessage = message.getContent();
        senderUserId = message.getSenderUserId();
        receivedTime = message.getSentTime();
    }

    public Message.ReceivedStatus getReceivedStatus() {
        return receivedStatus;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public long getReceivedTime() {
        return receivedTime;
    }

    /**
     * The draft is always null here, because this stub has no setter for it; the IMLib
     * Conversation has setDraft.
     */
    public String getDraft() {
        return draft;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public void setUnreadMessageCount(int unreadMessageCount) {
        this.unreadMessageCount = unreadMessageCount;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public enum ConversationType {
        PRIVATE,
        DISCUSSION,
        GROUP,
        CHATROOM,
        SYSTEM,
        PUBLIC_SERVICE,
        APP_PUBLIC_SERVICE;

        /** The lower-case name, as in a conversation URI; valueOf(getName().toUpperCase()) gives it back. */
        public String getName() {
            return name().toLowerCase(Locale.US);
        }
    }

    public enum ConversationNotificationStatus {
        DO_NOT_DISTURB,
        NOTIFY
    }
}
