/*
 * Result callback for the home channel query that publishes a successful result to the home view
 * model's live channel LiveData. A failure leaves that LiveData untouched.
 */
package com.misavan.android.espw.viewmodel;

import com.android.library.request.ResultCallback;
import com.android.library.net.request.base.LiveRoom;
import com.misavan.android.espw.bean.ChannelQueryBean;

import org.json.JSONException;
import org.json.JSONObject;

class ChannelQueryCallback implements ResultCallback {

    final HomeViewModel viewModel;

    ChannelQueryCallback(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(LiveRoom liveRoom, Object object) throws JSONException {
        // A result of any other type is dropped; setValue requires this to run on the main thread.
        if (object instanceof ChannelQueryBean) {
            viewModel.liveChannelLiveData.setValue((ChannelQueryBean) object);
        }
    }

    @Override
    public void onFailed(LiveRoom request, JSONObject data, boolean isPoorNetwork) throws Exception {

    }
}
