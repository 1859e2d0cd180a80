/*
 * Response body carrying a single chat-ban flag on top of the BaseResponse fields.
 */
package com.misavan.lib_im.bean;

import com.android.library.bean.BaseResponse;

public class IsMuteBean extends BaseResponse {
    /**
     * TRUE 已禁言
     * FALSE 未禁言
     */
    private boolean isForbidChat;

    public boolean isForbidChat() {
        return isForbidChat;
    }

    public void setForbidChat(boolean forbidChat) {
        isForbidChat = forbidChat;
    }

}
