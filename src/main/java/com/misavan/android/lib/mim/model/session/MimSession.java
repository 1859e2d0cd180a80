package com.misavan.android.lib.mim.model.session;

import com.misavan.android.lib.mim.model.message.MimMessage;

/**
 * Conversation entry keyed by peer and type. Natural order puts the newest activity first, with
 * pinned sessions ahead.
 */
public class MimSession implements Comparable<MimSession> {

    private String peer;

    private MimSessionTypeEnum type;

    private String name;

    private String avatar;

    private MimMessage lastMessage;

    private long unreadNum;

    private boolean isTop;

    /**
     * Only peer and type are set; the unread count starts at 0, unpinned, with no last message.
     */
    public static MimSession create(MimSessionTypeEnum type, String peer) {
        MimSession session = new MimSession();
        session.setPeer(peer);
        session.setType(type);
        return session;
    }

    public String getAvatar() {
        return avatar;
    }

    public MimMessage getLastMessage() {
        return lastMessage;
    }

    public String getName() {
        return name;
    }

    public String getPeer() {
        return peer;
    }

    public MimSessionTypeEnum getType() {
        return type;
    }

    public long getUnreadNum() {
        return unreadNum;
    }

    public boolean isTop() {
        return isTop;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setLastMessage(MimMessage lastMessage) {
        this.lastMessage = lastMessage;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPeer(String peer) {
        this.peer = peer;
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    public void setType(MimSessionTypeEnum type) {
        this.type = type;
    }

    public void setUnreadNum(long unreadNum) {
        this.unreadNum = unreadNum;
    }

    public MimSession(String peer, MimSessionTypeEnum type, String name, String avatar, MimMessage lastMessage, long unreadNum, boolean isTop) {
        this.peer = peer;
        this.type = type;
        this.name = name;
        this.avatar = avatar;
        this.lastMessage = lastMessage;
        this.unreadNum = unreadNum;
        this.isTop = isTop;
    }

    public MimSession() {}

    @Override
    public int compareTo(MimSession o) {
        // A session with no last message sorts after any other, and a null argument sorts after
        // this one.
        if (lastMessage == null) {
            return 1;
        } else if(o ==null || o.lastMessage ==null) {
            return -1;
        } else {
            // pinned sessions get their timestamp pushed ten years ahead so they sort first
            long min = 315360000000L;
            long L = isTop ? lastMessage.getTimestamp() + min : lastMessage.getTimestamp();
            long R = o.isTop ? o.lastMessage.getTimestamp() + min: o.lastMessage.getTimestamp();
            // Arguments are reversed for descending order. For example, a pinned session at 1,000
            // becomes 315,360,001,000 and beats an unpinned one at 2,000. An unpinned session only
            // overtakes a pinned one if it is newer by more than min.
            return Long.compare(R, L);
        }
    }
}
