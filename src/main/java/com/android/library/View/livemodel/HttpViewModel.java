package com.android.library.View.livemodel;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.android.library.net.http.HttpClient;
import com.android.library.net.request.base.LiveRoom;
import com.android.library.request.ResultCallbackWithCode;
import com.android.library.tools.model.BasePair;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A view model that sends requests through httpClient and answers them itself. A failed request
 * posts errorResult; requestState posts (1, false) when a request starts and (3, success) when it
 * finishes, for the screen's progress and error handling.
 */
public class HttpViewModel extends ViewModel implements ResultCallbackWithCode<Object> {

    public final MutableLiveData<LiveModel> errorResult = new MutableLiveData<>();
    public final MutableLiveData<BasePair<Integer, Boolean>> requestState = new MutableLiveData<>();

    protected HttpClient httpClient = new HttpClient(this);

    @Override
    public void onSuccess(LiveRoom request, Object result) throws JSONException {
    }

    @Override
    public void onFailed(LiveRoom request, JSONObject result, boolean rejectedService) throws Exception {
        errorResult.setValue(new LiveModel(request, result, rejectedService));
    }

    @Override
    public void onStartRequest() {
        requestState.setValue(new BasePair<>(1, false));
    }

    @Override
    public void onFinishRequest(boolean pending) {
    }

    @Override
    public void onFinish(boolean pending, int failCode) {
        requestState.setValue(new BasePair<>(3, !pending && failCode == -1));
    }

    @Override
    protected void onCleared() {
        httpClient.cancel();
        super.onCleared();
    }
}
