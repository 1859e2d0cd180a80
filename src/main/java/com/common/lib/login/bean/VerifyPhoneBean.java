package com.common.lib.login.bean;

import com.android.library.bean.BaseResponse;

import java.io.Serializable;

/**
 * The ticket of a validated old phone, handed from screen to screen as a Serializable extra.
 */
public class VerifyPhoneBean extends BaseResponse implements Serializable {

    private String verifyCellSign;
    private String randomString;

    public String getVerifyCellSign() {
        return verifyCellSign;
    }

    public String getRandomString() {
        return randomString;
    }
}
