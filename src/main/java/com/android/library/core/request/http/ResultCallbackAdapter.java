/*
 * Bridges ResponseCallback to a plain ResultCallback: each of the three outcomes, already moved to
 * the main looper by ResponseCallback, is forwarded unchanged to the wrapped callback.
 */
package com.android.library.core.request.http;

import org.json.JSONObject;

import com.android.library.core.request.callback.ResponseCallback;

/**
 * 适配器：将ResponseCallback的回调转发给ResultCallback
 */
class ResultCallbackAdapter extends ResponseCallback {

    final OkHttpProcessor processor;
    final ResultCallback callback;

    ResultCallbackAdapter(OkHttpProcessor processor, ResultCallback callback) {
        // Constructing the base class binds the main-looper handler that delivers these calls.
        super();
        this.processor = processor;
        this.callback = callback;
    }

    @Override
    public void onSuccess(JSONObject object) {
        callback.onSuccess(object);
    }

    @Override
    public void onRejected(JSONObject object) {
        callback.onRejected(object);
    }

    @Override
    public void onError(int statusCode, Exception exception) {
        callback.onError(statusCode, exception);
    }

}
