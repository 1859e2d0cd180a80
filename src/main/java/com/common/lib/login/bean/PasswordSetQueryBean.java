/*
 * A BaseResponse with one flag, which stays false unless the reply sets passwordSet.
 */
package com.common.lib.login.bean;

import com.android.library.bean.BaseResponse;

public class PasswordSetQueryBean extends BaseResponse {

    private boolean passwordSet;

    public boolean isPasswordSet() {
        return passwordSet;
    }
}
