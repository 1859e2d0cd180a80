/*
 * A BaseResponse carrying one read-only string, content, which is null unless set.
 */
package com.common.lib.login.bean;

import com.android.library.bean.BaseResponse;

public class ProtocolBean extends BaseResponse {

    private String content;

    public String getContent() {
        return content;
    }
}
