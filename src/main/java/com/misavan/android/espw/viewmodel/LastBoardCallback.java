/*
 * Result callback for the last-board query. A success sets the result on the home view model's
 * lastBoardLiveData as a LastBoardQueryModel, and a failure leaves that LiveData as it was.
 */
package com.misavan.android.espw.viewmodel;

import com.android.library.request.ResultCallback;
import com.android.library.net.request.base.LiveRoom;
import com.misavan.common_business_lib.model.http.LastBoardQueryModel;

import org.json.JSONException;
import org.json.JSONObject;

class LastBoardCallback implements ResultCallback {

    final HomeViewModel viewModel;

    LastBoardCallback(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(LiveRoom liveRoom, Object object) throws JSONException {
        // A non-null result must be a LastBoardQueryModel or the cast throws ClassCastException; a
        // null result is posted as null.
        LastBoardQueryModel lastBoardQueryModel = (LastBoardQueryModel) object;
        viewModel.lastBoardLiveData.setValue(lastBoardQueryModel);
    }

    @Override
    public void onFailed(LiveRoom request, JSONObject data, boolean isPoorNetwork) throws Exception {

    }
}
