package com.common.lib.pay.callback;

import com.common.lib.pay.bean.PayChannelInfoBean;

import java.util.List;

/**
 * Receives the deposit channels loaded by PayChannelLoader.
 */
public interface ChannelsCallback {
    void onChannelsLoaded(List<PayChannelInfoBean.FundChannelsBean> fundChannels);
}
