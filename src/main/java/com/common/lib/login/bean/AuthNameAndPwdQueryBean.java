package com.common.lib.login.bean;

import com.android.library.bean.BaseResponse;

/**
 * The login name and password the server proposes for a quick register, with its ticket.
 */
public class AuthNameAndPwdQueryBean extends BaseResponse {

    private String loginName;
    private String password;
    private String randomString;
    private String verifyCellSign;

    public String getLoginName() {
        return loginName;
    }

    public String getPassword() {
        return password;
    }

    public String getRandomString() {
        return randomString;
    }

    public String getVerifyCellSign() {
        return verifyCellSign;
    }
}
