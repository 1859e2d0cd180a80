package com.android.library.ui.callback;

import com.android.library.net.request.base.LiveRoom;
import com.android.library.request.RequestListener;
import com.android.library.tools.http.WrapperHttpHelper;
import com.android.library.widget.ProgressView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Presenter of an MVP screen: sends its requests through httpClient and answers them itself,
 * showing progress and errors on the view.
 */
public abstract class BasePresenter<V extends ProgressView> implements RequestListener<Object> {

    protected V view;
    protected WrapperHttpHelper httpClient;

    public BasePresenter(V view) {
        this.view = view;
        this.httpClient = new WrapperHttpHelper(this);
    }

    /**
     * The screen is gone: its requests are cancelled, so no answer reaches it.
     */
    public void detachView() {
        httpClient.cancel();
    }

    @Override
    public abstract void onSuccess(LiveRoom request, Object result) throws JSONException;

    @Override
    public void onFailed(LiveRoom request, JSONObject result, boolean rejectedService) throws Exception {
        view.showErrorMsg(result);
    }

    @Override
    public void onStartRequest() {
        view.onStartRequest();
    }

    @Override
    public void onFinishRequest(boolean success) {
        view.hideProgressDialog();
    }
}
