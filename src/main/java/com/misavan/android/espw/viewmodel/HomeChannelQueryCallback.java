/*
 * Hands a successful query result to HomeViewModel.userInlineChannelLiveData as a
 * ChannelQueryBean; onFailed sets nothing, so after a failure the field keeps whatever value it
 * had.
 */
package com.misavan.android.espw.viewmodel;

import com.misavan.android.espw.bean.ChannelQueryBean;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.library.request.ResultCallback;
import com.android.library.net.request.base.LiveRoom;

class HomeChannelQueryCallback implements ResultCallback {



    final HomeViewModel viewModel;

    HomeChannelQueryCallback(HomeViewModel mode){
        viewModel = mode;
    }

    @Override
    public void onFailed(LiveRoom liveRoom, JSONObject jsonObject, boolean b) throws Exception {

    }

    @Override
    public void onSuccess(LiveRoom liveRoom, Object o) throws JSONException {

        // o must be a ChannelQueryBean or null, or the cast throws ClassCastException.
        viewModel.userInlineChannelLiveData.setValue((ChannelQueryBean) o);
    }


}
