// Stand-in for RongCloud IMLib's io.rong.imlib.model.Message.
package io.rong.imlib.model;

/** One message of a conversation: its content and where, when and from whom it went. */
public class Message {
    private Conversation.ConversationType conversationType;
    private String targetId;
    private MessageContent content;
    private MessageDirection messageDirection;
    private String senderUserId;
    private String objectName;
    private long sentTime;
    private int messageId;

    public static Message obtain(String targetId, Conversation.ConversationType type, MessageContent content) {
        Message message = new Message();
        message.targetId = targetId;
        message.conversationType = type;
        message.content = content;
        return message;
    }

    /** Copies every field of another message. */
    protected void copyFrom(Message other) {
        conversationType = other.conversationType;
        targetId = other.targetId;
        content = other.content;
        messageDirection = other.messageDirection;
        senderUserId = other.senderUserId;
        objectName = other.objectName;
        sentTime = other.sentTime;
        messageId = other.messageId;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public MessageContent getContent() {
        return content;
    }

    public MessageDirection getMessageDirection() {
        return messageDirection;
    }

    public void setMessageDirection(MessageDirection messageDirection) {
        this.messageDirection = messageDirection;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public void setSenderUserId(String senderUserId) {
        this.senderUserId = senderUserId;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public long getSentTime() {
        return sentTime;
    }

    public void setSentTime(long sentTime) {
        this.sentTime = sentTime;
    }

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public enum MessageDirection {
        SEND,
        RECEIVE
    }

    /** Whether a received voice message was listened to: nothing plays voice here, so never. */
    public static class ReceivedStatus {
        /**
         * This stub always answers false. In IMLib, ReceivedStatus holds the received-status flags
         * and isListened reads the listened flag from them.
         */
        public boolean isListened() {
            return false;
        }
    }
}
