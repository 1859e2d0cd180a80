/*
 * Response for a channel query: whether the user is in a channel, plus a list of channel
 * summaries.
 */
package com.misavan.android.espw.bean;

import com.android.library.bean.BaseResponse;
import com.misavan.lib_im.bean.ChannelBean;

import java.util.List;

public class ChannelQueryBean extends BaseResponse {


    /**
     * Primitive, so it reads false until set.
     */
    private boolean inChannel;

    private List<ChannelBean> channelSimples;

    /**
     * Returns the stored list itself, not a copy, and it may be null.
     */
    public List<ChannelBean> getChannelSimples() {
        return channelSimples;
    }

    public boolean isInChannel() {
        return inChannel;
    }

    public void setChannelSimples(List<ChannelBean> channelSimples) {
        this.channelSimples = channelSimples;
    }

    public void setInChannel(boolean inChannel) {
        this.inChannel = inChannel;
    }
}
