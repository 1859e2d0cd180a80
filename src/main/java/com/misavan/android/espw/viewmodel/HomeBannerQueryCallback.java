/*
 * Passes a successful query result to HomeViewModel.bannerLiveData as a HomeBannerQueryModel;
 * onFailed has an empty body, so a failure changes nothing in the view model.
 */
package com.misavan.android.espw.viewmodel;

import com.misavan.common_business_lib.model.http.HomeBannerQueryModel;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.library.request.ResultCallback;
import com.android.library.net.request.base.LiveRoom;

class HomeBannerQueryCallback implements ResultCallback {

    final HomeViewModel viewModel;

    HomeBannerQueryCallback(HomeViewModel mode){
        viewModel = mode;
    }

    @Override
    public void onFailed(LiveRoom liveRoom, JSONObject jsonObject, boolean b) throws Exception {

    }

    @Override
    public void onSuccess(LiveRoom liveRoom, Object o) throws JSONException {

        // The cast throws ClassCastException if o is not a HomeBannerQueryModel; a null o is
        // stored as null.
        viewModel.bannerLiveData.setValue((HomeBannerQueryModel) o);
    }

}
