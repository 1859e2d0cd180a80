/*
 * requestHostLive sends the query through the inherited httpClient, and onSuccess publishes the
 * answer on the LiveData that getChannelBeanLiveData exposes.
 */
package com.misavan.android.espw.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.android.library.View.livemodel.HttpViewModel;
import com.android.library.request.EncryptedRequest;
import com.android.library.net.request.base.LiveRoom;
import com.misavan.android.espw.api.ServiceApi;
import com.misavan.lib_im.bean.ChannelBean;

/**
 * The live channel the user presides as host (ANCHOR_PRESIDE_CHANNEL_QUERY).
 */
public class HostLiveViewModel extends HttpViewModel {

    private final MutableLiveData<ChannelBean> channelBeanLiveData = new MutableLiveData<>();

    public void requestHostLive() {
        EncryptedRequest request = new EncryptedRequest(ServiceApi.ANCHOR_PRESIDE_CHANNEL_QUERY, true);
        request.setResultClass(ChannelBean.class);
        httpClient.send(request);
    }

    @Override
    public void onSuccess(LiveRoom request, Object data) {
        if (request.getApi() == ServiceApi.ANCHOR_PRESIDE_CHANNEL_QUERY) {
            // A result that is not a ChannelBean is posted as null, so observers are still
            // notified once for each successful query.
            channelBeanLiveData.setValue(data instanceof ChannelBean ? (ChannelBean) data : null);
        }
    }

    public LiveData<ChannelBean> getChannelBeanLiveData() {
        return channelBeanLiveData;
    }
}
