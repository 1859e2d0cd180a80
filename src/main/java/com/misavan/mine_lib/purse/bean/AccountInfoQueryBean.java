/*
 * Carries a query response with two account summaries of the same shape, one in
 * accountInfoClientSimple and one in rewardAccountInfoClientSimple. Each summary holds an account
 * number plus available and frozen amounts. The class only stores and returns values, and a
 * summary that was never set stays null.
 */
package com.misavan.mine_lib.purse.bean;

import com.android.library.bean.BaseResponse;

public class AccountInfoQueryBean extends BaseResponse {

    private AccountInfoClientSimpleBean accountInfoClientSimple;
    private AccountInfoClientSimpleBean rewardAccountInfoClientSimple;

    public AccountInfoClientSimpleBean getAccountInfoClientSimple() {
        return accountInfoClientSimple;
    }

    public AccountInfoClientSimpleBean getRewardAccountInfoClientSimple() {
        return rewardAccountInfoClientSimple;
    }

    public void setAccountInfoClientSimple(AccountInfoClientSimpleBean accountInfoClientSimple) {
        this.accountInfoClientSimple = accountInfoClientSimple;
    }

    public void setRewardAccountInfoClientSimple(AccountInfoClientSimpleBean rewardAccountInfoClientSimple) {
        this.rewardAccountInfoClientSimple = rewardAccountInfoClientSimple;
    }

    /**
     * Amounts are primitive floats, so an amount that was never set reads as 0.0 rather than null.
     * This differs from the String amounts in MyFundAccountBean.
     */
    public static class AccountInfoClientSimpleBean {

        private String accountNo;
        private float avaiableAmount;
        private float freezeAmount;

        public String getAccountNo() {
            return accountNo;
        }

        public float getAvaiableAmount() {
            return avaiableAmount;
        }

        public float getFreezeAmount() {
            return freezeAmount;
        }

        public void setAccountNo(String accountNo) {
            this.accountNo = accountNo;
        }

        public void setAvaiableAmount(float avaiableAmount) {
            this.avaiableAmount = avaiableAmount;
        }

        public void setFreezeAmount(float freezeAmount) {
            this.freezeAmount = freezeAmount;
        }
    }
}
