/*
 * Puts a successful query result into HomeViewModel.currentBoardLiveData as a
 * CurrentBoardQueryModel; onFailed is empty, so failures leave the field as it was.
 */
package com.misavan.android.espw.viewmodel;

import com.misavan.common_business_lib.model.http.CurrentBoardQueryModel;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.library.request.ResultCallback;
import com.android.library.net.request.base.LiveRoom;

class HomeCurrentBoardQueryCallback implements ResultCallback {


    final HomeViewModel viewModel;

    HomeCurrentBoardQueryCallback(HomeViewModel mode) {
        viewModel = mode;
    }

    @Override
    public void onFailed(LiveRoom liveRoom, JSONObject jsonObject, boolean b) throws Exception {

    }

    @Override
    public void onSuccess(LiveRoom liveRoom, Object o) throws JSONException {
        // A null o is stored as null; an object of another type makes the cast throw
        // ClassCastException.
        viewModel.currentBoardLiveData.setValue((CurrentBoardQueryModel) o);
    }

}
