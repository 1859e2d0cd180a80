/*
 * Abstract chat message model. Subclasses supply the displayed text, while this class holds
 * sender, peer, read flags and delivery status, and identifies a message by msgId. Messages sort
 * newest first by timestamp. A nested builder creates the concrete message, sets its type, and on
 * build() stamps the current time and marks the message as sent by the local user.
 */
package com.misavan.android.lib.mim.model.message;

import com.misavan.android.lib.mim.model.MimUser;
import com.misavan.android.lib.mim.model.session.MimSessionTypeEnum;

import java.util.UUID;

public abstract class MimMessage implements Comparable<MimMessage> {

    /**
     * Each new instance gets a random UUID string, so two messages are equal only when one id was
     * copied or set onto the other.
     */
    private String msgId = UUID.randomUUID().toString();
    private boolean peerRead;
    private MimUser sender;
    private MimSessionTypeEnum peerType;
    private String peer;
    private String peerName;
    private long timestamp = 0;
    private MimMessageStatusEnum status = MimMessageStatusEnum.Sending;
    private boolean read;
    private byte[] extra;
    private Object rawData;
    /**
     * Defaults to true, and the copy constructor does not copy it, so a copy starts as true
     * whatever the source held.
     */
    private boolean self = true;

    private MimMessageTypeEnum type;

    public MimMessage() {
    }

    /**
     * Equality rests on msgId alone, matching hashCode, so instances with the same id but
     * different content or status count as one message.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof MimMessage) {
            MimMessage o = (MimMessage) obj;
            return msgId.equals(o.msgId);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return msgId == null ? 0 : msgId.hashCode();
    }

    public abstract CharSequence getContentText();

    public byte[] getExtra() {
        return extra;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getPeer() {
        return peer;
    }

    public String getPeerName() {
        return peerName;
    }

    public MimSessionTypeEnum getPeerType() {
        return peerType;
    }

    public Object getRawData() {
        return rawData;
    }

    public MimUser getSender() {
        return sender;
    }

    public MimMessageStatusEnum getStatus() {
        return status;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public MimMessageTypeEnum getType() {
        return type;
    }

    public boolean isPeerRead() {
        return peerRead;
    }

    public boolean isRead() {
        return read;
    }

    public boolean isSelf() {
        return self;
    }

    public void setExtra(byte[] extra) {
        this.extra = extra;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setPeer(String peer) {
        this.peer = peer;
    }

    public void setPeerName(String peerName) {
        this.peerName = peerName;
    }

    public void setPeerRead(boolean peerRead) {
        this.peerRead = peerRead;
    }

    public void setPeerType(MimSessionTypeEnum peerType) {
        this.peerType = peerType;
    }

    public void setRawData(Object rawData) {
        this.rawData = rawData;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public void setSender(MimUser sender) {
        this.sender = sender;
    }

    public void setStatus(MimMessageStatusEnum status) {
        this.status = status;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setType(MimMessageTypeEnum type) {
        this.type = type;
    }

    /**
     * Sorts newest first: with this at 100 and another at 200, Long.compare(200, 100) gives 1,
     * placing this after another; a null argument sorts after this.
     */
    @Override
    public int compareTo(MimMessage another) {
        return another == null ? -1 : Long.compare(another.timestamp, timestamp);
    }

    /**
     * Copies field by field through the setters; extra and rawData end up referring to the
     * source's own objects.
     */
    public MimMessage(MimMessage o) {
        setExtra(o.getExtra());
        setMsgId(o.getMsgId());
        setPeer(o.getPeer());
        setPeerName(o.getPeerName());
        setPeerType(o.getPeerType());
        setPeerRead(o.isPeerRead());
        setRawData(o.getRawData());
        setRead(o.isRead());
        setSender(o.getSender());
        setTimestamp(o.getTimestamp());
        setType(o.getType());
        setStatus(o.getStatus());
    }

    public static abstract class BaseMimMessageBuilder<T extends MimMessage> {

        protected T message;

        protected abstract T createMessage();

        protected abstract MimMessageTypeEnum getMessageType();

        /**
         * The message and its type exist as soon as the builder is constructed, so subclass
         * builder methods can fill the message before build().
         */
        public BaseMimMessageBuilder() {
            message = createMessage();
            message.setType(getMessageType());
        }

        /**
         * Each call restamps the timestamp and returns the same instance rather than a new
         * message.
         */
        public T build() {
            message.setTimestamp(System.currentTimeMillis());
            message.setSelf(true);
            return message;
        }
    }
}
