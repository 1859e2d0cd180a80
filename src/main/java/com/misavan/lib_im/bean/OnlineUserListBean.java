/*
 * Response body holding the channel's online user list, on top of the BaseResponse fields; the
 * getter returns the stored list, or null if it was never set.
 */
package com.misavan.lib_im.bean;

import com.android.library.bean.BaseResponse;
import com.misavan.common_business_lib.model.UserBean;

import java.util.List;

/**
 * 直播房间在线用户列表（业务返回实体）
 */

public class OnlineUserListBean extends BaseResponse {


    private List<UserBean> channelUsers;

    public List<UserBean> getChannelUsers() {
        return channelUsers;
    }

    public void setChannelUsers(List<UserBean> channelUsers) {
        this.channelUsers = channelUsers;
    }
}
