package com.common.lib.login.bean;

import com.android.library.bean.BaseResponse;

/**
 * Reply of the WeChat phone validation: the ticket, and cellBindConfirm when the phone already has
 * an account that the WeChat user would be bound to.
 */
public class WeiXinLoginCellBindBean extends BaseResponse {

    private boolean cellBindConfirm;
    private String cell;
    private String randomString;
    private String verifyCellSign;

    public boolean isCellBindConfirm() {
        return cellBindConfirm;
    }

    public String getCell() {
        return cell;
    }

    public String getRandomString() {
        return randomString;
    }

    public String getVerifyCellSign() {
        return verifyCellSign;
    }
}
