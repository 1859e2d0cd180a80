/*
 * Response body holding the users currently on the mic and a flag for being in the mic line, on
 * top of the BaseResponse fields.
 */
package com.misavan.lib_im.bean;

import com.android.library.bean.BaseResponse;
import com.misavan.common_business_lib.model.UserBean;

import java.util.List;

/**
 * 当前麦序用户列表（业务返回实体）
 */

public class MicUserListBean extends BaseResponse {

    /**
     * 在麦用户
     */
    private List<UserBean> channelMicUsers;
    /**
     * 是否在麦序中 TRUE 是 FALSE 否
     */
    private boolean inMicLine;

    /**
     * Returns the stored list itself, or null if none was set.
     */
    public List<UserBean> getChannelMicUsers() {
        return channelMicUsers;
    }

    public boolean isInMicLine() {
        return inMicLine;
    }

    public void setChannelMicUsers(List<UserBean> channelMicUsers) {
        this.channelMicUsers = channelMicUsers;
    }

    public void setInMicLine(boolean inMicLine) {
        this.inMicLine = inMicLine;
    }
}
