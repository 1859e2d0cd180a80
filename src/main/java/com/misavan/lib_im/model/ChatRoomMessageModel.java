/*
 * Holds one chat-room message in a form ready for display: the text, the sender, and a message
 * type that is either normal (0) or broadcast (1). For normal messages it also holds sender
 * details such as user type, level, name and avatar. It is a plain mutable bean with no checks.
 * The int constants give the allowed values for messageType and userType. Int fields default to 0,
 * which equals MESSAGE_TYPE_NORMAL and USER_TYPE_NORMAL, so a model nobody has filled in reads as
 * a normal message from a normal user with level 0.
 */
package com.misavan.lib_im.model;

public class ChatRoomMessageModel {

    //消息类型
    public static final int MESSAGE_TYPE_BROADCAST = 1; //房间广播消息
    public static final int MESSAGE_TYPE_NORMAL = 0; //房间普通消息

    //用户类型
    public static final int USER_TYPE_GOD = 1; //男神
    public static final int USER_TYPE_GODDESS = 2; //女神
    public static final int USER_TYPE_NORMAL = 0; //普通用户

    /**
     * The converter fills this from either TextMessage content or ChatRoomCustomMessage content,
     * so it holds text for both message types.
     */
    private String messageContent; //消息内容文本

    /**
     * For text messages this comes from UserInfo, or from the message's sender id when UserInfo is
     * missing; for broadcasts it is the second comma-separated part of the extra.
     */
    private String fromUserId;

    private int messageType; //0：普通文本消息，1：房间广播消息

    private int userType; //0,普通用户 1，男神 2女神 MESSAGE_TYPE_BROADCAST类型忽略

    private int tagLevel; //用户等级 MESSAGE_TYPE_BROADCAST类型忽略

    private String userName; //MESSAGE_TYPE_BROADCAST类型忽略

    /**
     * Only broadcasts set this: the converter stores the part of the custom message's extra before
     * the first comma.
     */
    private String extra;

    private String messageId;

    private String userLogo;

    public String getExtra() {
        return extra;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public String getMessageId() {
        return messageId;
    }

    public int getMessageType() {
        return messageType;
    }

    public int getTagLevel() {
        return tagLevel;
    }

    public String getUserLogo() {
        return userLogo;
    }

    public String getUserName() {
        return userName;
    }

    public int getUserType() {
        return userType;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setTagLevel(int tagLevel) {
        this.tagLevel = tagLevel;
    }

    public void setUserLogo(String userLogo) {
        this.userLogo = userLogo;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
