/*
 * Holds the deposit channel list from the server. Each entry describes one channel, and it also
 * keeps a checked flag that the app can set itself to mark a selection.
 */
package com.common.lib.pay.bean;

import com.android.library.bean.BaseResponse;
import com.android.library.bean.NormalObjectBean;

import java.util.List;

/**
 * The deposit channels the server offers (fundChannels).
 */
public class PayChannelInfoBean extends BaseResponse {

    /**
     * Null when the reply had no fundChannels; PayChannelLoader checks for this before passing the
     * list on.
     */
    private List<FundChannelsBean> fundChannels;

    public List<FundChannelsBean> getFundChannels() {
        return fundChannels;
    }

    public static class FundChannelsBean {
        private int id;
        private String name;
        private String code;
        private String logoUrl;
        private String userInstruction;
        private NormalObjectBean providerType;
        private NormalObjectBean depositCreateType;
        /**
         * The one field with a setter, so it is selection state kept on the client rather than
         * data from the server.
         */
        private boolean checked;
        /**
         * Public and without a getter, so code that uses it reads or writes it directly.
         */
        public String walletAmount;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public String getUserInstruction() {
            return userInstruction;
        }

        public NormalObjectBean getProviderType() {
            return providerType;
        }

        public NormalObjectBean getDepositCreateType() {
            return depositCreateType;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
