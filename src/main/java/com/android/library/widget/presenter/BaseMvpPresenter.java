package com.android.library.widget.presenter;

import android.content.Context;
import android.view.View;

import com.android.library.net.request.base.LiveRoom;
import com.android.library.network.http.BaseRequest;
import com.android.library.request.ResultCallback;
import com.android.library.widget.ProgressView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Presenter of the login screens and widgets: subclasses set the sender httpClient and answer
 * its requests; failures are shown on the view.
 */
public abstract class BaseMvpPresenter<V extends ProgressView> implements ResultCallback<Object> {

    protected V view;
    protected BaseRequest httpClient;

    public BaseMvpPresenter(V view) {
        this.view = view;
    }

    /**
     * The view's context: the view itself when it is an activity, else the context of the
     * widget.
     */
    public Context getContext() {
        if (view instanceof Context) {
            return (Context) view;
        }
        if (view instanceof View) {
            return ((View) view).getContext();
        }
        return null;
    }

    public void onDestroy() {
        if (httpClient != null) {
            httpClient.cancel();
        }
    }

    @Override
    public void onSuccess(LiveRoom request, Object result) throws JSONException {
    }

    @Override
    public void onFailed(LiveRoom request, JSONObject result, boolean rejectedService) throws Exception {
        view.showErrorMsg(result);
    }
}
