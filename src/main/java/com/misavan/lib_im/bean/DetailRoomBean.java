/*
 * Response body for one room's details, adding to BaseResponse the room id, chat-ban flag,
 * channel, group, anchor, mic user, first joined users and preside flag. The member count and mic
 * state are stored only in the nested ChannelBean. Their accessors here read through it and fall
 * back to fixed defaults when it is null.
 */
package com.misavan.lib_im.bean;

import com.android.library.bean.BaseResponse;
import com.misavan.common_business_lib.model.UserBean;

import java.util.List;

/**
 * 房间详情业务返回实体
 */
public class DetailRoomBean extends BaseResponse {

    private String roomId;
    /**
     * 是否禁言
     */
    private boolean isForbidChat;
    /**
     * 房间直播类对象
     */
    private ChannelBean channel;
    private ChatRoomBean group;
    /**
     * 当前频道管理员（创建者）
     */
    private UserBean anchor;
    /**
     * 在房间内坐麦的用户
     */
    private UserBean micUser;
    /**
     * 最先进房间的用户数据
     */
    private List<UserBean> firstJoinUsers;
    /**
     * 标识当前用户是否为房间主持
     * TRUE 是    FALSE 否
     */
    private boolean canPreside;

    public UserBean getAnchor() {
        return anchor;
    }

    public ChannelBean getChannel() {
        return channel;
    }

    /**
     * Returns an empty string rather than null when no anchor is set, so callers can compare the
     * result without a null check.
     */
    public String getCreatorUserId() {
        if (anchor != null)
            return anchor.getUserId();
        else
            return "";
    }

    public List<UserBean> getFirstJoinUsers() {
        return firstJoinUsers;
    }

    public ChatRoomBean getGroup() {
        return group;
    }

    /**
     * Reads the count from the channel; with no channel it reports 0.
     */
    public long getMemCount() {
        if (channel != null)
            return channel.getInChannelUserCount();
        else return 0l;
    }

    public UserBean getMicUser() {
        return micUser;
    }

    public String getRoomId() {
        return roomId;
    }

    public boolean isCanPreside() {
        return canPreside;
    }

    /**
     * 麦序是否关闭
     */
    public boolean isCloseMic() {
        // Defaults to false, meaning open, when no channel is present.
        if (channel != null)
            return channel.isCloseMic();
        else return false;
    }

    public boolean isForbidChat() {
        return isForbidChat;
    }



    public void setAnchor(UserBean anchor) {
        this.anchor = anchor;
    }

    public void setCanPreside(boolean canPreside) {
        this.canPreside = canPreside;
    }

    public void setChannel(ChannelBean channel) {
        this.channel = channel;
    }

    public void setFirstJoinUsers(List<UserBean> firstJoinUsers) {
        this.firstJoinUsers = firstJoinUsers;
    }

    public void setForbidChat(boolean forbidChat) {
        isForbidChat = forbidChat;
    }

    public void setGroup(ChatRoomBean group) {
        this.group = group;
    }

    /**
     * Has no effect when channel is null, so a later getMemCount still returns 0.
     */
    public void setMemCount(long memCount) {
        if (channel != null)
            channel.setInChannelUserCount(memCount);
    }

    public void setMicUser(UserBean micUser) {
        this.micUser = micUser;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

}
