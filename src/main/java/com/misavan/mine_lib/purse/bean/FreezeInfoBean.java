/*
 * Holds a response listing freeze records. Each record has a beginning freeze amount, a freeze
 * amount, an unfreeze amount, a creation date and a memo, all kept as Strings. The record type
 * only stores values, so no relation between the amounts is checked here.
 */
package com.misavan.mine_lib.purse.bean;

import com.android.library.bean.BaseResponse;

import java.util.List;

public class FreezeInfoBean extends BaseResponse {

    /**
     * Package access, and null until set.
     */
    List<FreezeInfoListBean> freezeInfoList;

    public List<FreezeInfoListBean> getFreezeInfoList() {
        return freezeInfoList;
    }

    public void setFreezeInfoList(List<FreezeInfoListBean> freezeInfoList) {
        this.freezeInfoList = freezeInfoList;
    }

    /**
     * Fields have package access and default to null, and amounts stay as Strings until a caller
     * parses them.
     */
    public static class FreezeInfoListBean {

        String beginFreezeAmount;
        String freezeAmount;
        String gmtCreate;
        String memo;
        String unfreezeAmount;

        public String getBeginFreezeAmount() {
            return beginFreezeAmount;
        }

        public String getFreezeAmount() {
            return freezeAmount;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public String getMemo() {
            return memo;
        }

        public String getUnfreezeAmount() {
            return unfreezeAmount;
        }

        public void setBeginFreezeAmount(String beginFreezeAmount) {
            this.beginFreezeAmount = beginFreezeAmount;
        }

        public void setFreezeAmount(String freezeAmount) {
            this.freezeAmount = freezeAmount;
        }

        public void setGmtCreate(String gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public void setUnfreezeAmount(String unfreezeAmount) {
            this.unfreezeAmount = unfreezeAmount;
        }
    }
}
