/*
 * Sends one encrypted DEPOSIT_BASE_INFO_QUERY request and passes the parsed channel list to the
 * ChannelsCallback given at construction. The loader is its own ResultCallback, so the reply comes
 * back through onSuccess or onFailed.
 */
package com.common.lib.pay.loader;

import app.mine.res.request.RequestCode;
import com.android.library.core.request.RequestClient;
import com.android.library.net.request.base.LiveRoom;
import com.android.library.request.EncryptedRequest;
import com.android.library.request.ResultCallback;
import com.common.lib.pay.bean.PayChannelInfoBean;
import com.common.lib.pay.callback.ChannelsCallback;

import org.json.JSONObject;

/**
 * Loads the deposit channels (DEPOSIT_BASE_INFO_QUERY) and hands them to the callback.
 */
public class PayChannelLoader implements ResultCallback {

    private final ChannelsCallback callback;

    public PayChannelLoader(ChannelsCallback callback) {
        this.callback = callback;
    }

    public void load() {
        // The response class set below tells the request what to parse the reply into; onSuccess
        // relies on this for its instanceof check.
        EncryptedRequest request = new EncryptedRequest(RequestCode.DEPOSIT_BASE_INFO_QUERY, true);
        request.addParam("sortTypes", "KK_ANDROID");
        request.setResponseClass(PayChannelInfoBean.class);
        new RequestClient(this).send(request);
    }

    @Override
    public void onSuccess(LiveRoom room, Object response) {
        // Forwards only a parsed PayChannelInfoBean with a non-null list; an empty list is still
        // forwarded.
        if (response instanceof PayChannelInfoBean && ((PayChannelInfoBean) response).getFundChannels() != null) {
            callback.onChannelsLoaded(((PayChannelInfoBean) response).getFundChannels());
        }
    }

    /**
     * Failures are not passed on, so the callback hears nothing when the request fails.
     */
    @Override
    public void onFailed(LiveRoom room, JSONObject response, boolean error) {
    }
}
