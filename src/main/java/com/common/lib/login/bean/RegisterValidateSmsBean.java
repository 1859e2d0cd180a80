package com.common.lib.login.bean;

import com.android.library.bean.BaseResponse;

/**
 * Reply of an SMS validation: the ticket (randomString, verifyCellSign) the next step sends.
 */
public class RegisterValidateSmsBean extends BaseResponse {

    private String verifyCellSign;
    private String randomString;

    public String getVerifyCellSign() {
        return verifyCellSign;
    }

    public String getRandomString() {
        return randomString;
    }
}
