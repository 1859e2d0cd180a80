/*
 * A BaseResponse carrying one string, createUserId, with a getter and no setter.
 */
package com.common.lib.login.bean;

import com.android.library.bean.BaseResponse;

public class CreateRoleBean extends BaseResponse {

    private String createUserId;

    public String getCreateUserId() {
        return createUserId;
    }
}
