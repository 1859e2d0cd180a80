/*
 * Response body holding the list of users banned from chatting in the channel, on top of the
 * BaseResponse fields.
 */
package com.misavan.lib_im.bean;

import com.android.library.bean.BaseResponse;
import com.misavan.common_business_lib.model.UserBean;

import java.util.List;

/**
 * 当前聊天室被禁言用户列表（业务返回实体）
 */

public class MuteUserListBean extends BaseResponse {

    private List<UserBean> channelForbidChatUsers;

    /**
     * Null until set; the list is returned as stored, not copied.
     */
    public List<UserBean> getChannelForbidChatUsers() {
        return channelForbidChatUsers;
    }

    public void setChannelForbidChatUsers(List<UserBean> channelForbidChatUsers) {
        this.channelForbidChatUsers = channelForbidChatUsers;
    }
}
