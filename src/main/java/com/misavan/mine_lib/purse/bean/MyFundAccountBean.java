/*
 * Holds a fund account's available and frozen amounts as Strings, unlike the float amounts in
 * AccountInfoQueryBean, so callers parse them before doing arithmetic; both stay null until set.
 */
package com.misavan.mine_lib.purse.bean;

import com.android.library.bean.BaseResponse;

public class MyFundAccountBean extends BaseResponse {

    String avaiableAmount;
    String freezeAmount;

    public String getAvaiableAmount() {
        return avaiableAmount;
    }

    public String getFreezeAmount() {
        return freezeAmount;
    }

    public void setAvaiableAmount(String avaiableAmount) {
        this.avaiableAmount = avaiableAmount;
    }

    public void setFreezeAmount(String freezeAmount) {
        this.freezeAmount = freezeAmount;
    }
}
