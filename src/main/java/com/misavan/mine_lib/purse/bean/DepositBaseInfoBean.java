/*
 * Holds a deposit response: an iOS exchange rate as a String, a summary of the user's balances and
 * session flags, the fund channels from the pay library, and a list of price options as Strings.
 * Every method just reads or writes one field. Values therefore arrive already formatted, and
 * nothing here parses or validates them.
 */
package com.misavan.mine_lib.purse.bean;

import com.android.library.bean.BaseResponse;
import com.common.lib.pay.bean.PayChannelInfoBean;

import java.util.List;

public class DepositBaseInfoBean extends BaseResponse {

    private String iosExchangeRate;
    private UserBaseInfoBean userBaseInfo;
    private List<PayChannelInfoBean.FundChannelsBean> fundChannels;
    /**
     * Prices are Strings, so numeric checks and ordering are left to the caller. The list is
     * stored by reference and may be null.
     */
    private List<String> priceList;


    public List<PayChannelInfoBean.FundChannelsBean> getFundChannels() {
        return fundChannels;
    }

    public String getIosExchangeRate() {
        return iosExchangeRate;
    }

    public List<String> getPriceList() {
        return priceList;
    }

    public UserBaseInfoBean getUserBaseInfo() {
        return userBaseInfo;
    }

    public void setFundChannels(List<PayChannelInfoBean.FundChannelsBean> fundChannels) {
        this.fundChannels = fundChannels;
    }

    public void setIosExchangeRate(String iosExchangeRate) {
        this.iosExchangeRate = iosExchangeRate;
    }

    public void setPriceList(List<String> priceList) {
        this.priceList = priceList;
    }

    public void setUserBaseInfo(UserBaseInfoBean userBaseInfo) {
        this.userBaseInfo = userBaseInfo;
    }

    /**
     * Amounts are primitive floats defaulting to 0.0 and flags default to false. The current time
     * is held twice, as the nowDate String and the nowTimestamp long, with no code keeping the two
     * consistent.
     */
    public static class UserBaseInfoBean {

        private float avaiableAmount;
        private float freezeAmount;
        private boolean jumpLogin;
        private String nowDate;
        private long nowTimestamp;
        private boolean success;

        public float getAvaiableAmount() {
            return avaiableAmount;
        }

        public float getFreezeAmount() {
            return freezeAmount;
        }

        public String getNowDate() {
            return nowDate;
        }

        public long getNowTimestamp() {
            return nowTimestamp;
        }

        public boolean isJumpLogin() {
            return jumpLogin;
        }

        public boolean isSuccess() {
            return success;
        }

        public void setAvaiableAmount(float avaiableAmount) {
            this.avaiableAmount = avaiableAmount;
        }

        public void setFreezeAmount(float freezeAmount) {
            this.freezeAmount = freezeAmount;
        }

        public void setJumpLogin(boolean jumpLogin) {
            this.jumpLogin = jumpLogin;
        }

        public void setNowDate(String nowDate) {
            this.nowDate = nowDate;
        }

        public void setNowTimestamp(long nowTimestamp) {
            this.nowTimestamp = nowTimestamp;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }
    }

}
