/*
 * A BaseResponse carrying only a OneAuthPlatformLoginSimple key set; the getter returns the held
 * object itself.
 */
package com.common.lib.login.bean;

import com.android.library.bean.BaseResponse;

public class RegisterBean extends BaseResponse {

    private OneAuthPlatformLoginSimple oneAuthPlatformLogin;

    public OneAuthPlatformLoginSimple getOneAuthPlatformLogin() {
        return oneAuthPlatformLogin;
    }
}
