package com.android.library.core.request;

import com.android.library.core.request.base.RequestCallback;
import com.android.library.core.request.http.HttpManager;
import com.android.library.net.request.base.LiveRoom;
import com.android.library.network.http.request.RequestBuilder;
import com.android.library.request.RequestListener;
import com.android.library.request.RequestManager;
import com.android.library.request.ResultCallback;
import com.android.library.request.ResultCallbackWithCode;
import com.android.library.util.common.Logger;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends requests through a RequestManager and hands each reply to a ResultCallback on the main
 * thread: a success parsed into the request's response class (the JSONObject itself when none is
 * set), a rejected reply as onFailed(request, json, false), a transport error as
 * onFailed(request, null, true).
 */
public class RequestHelper implements RequestCallback {

    private static final Gson GSON = new Gson();

    protected final ResultCallback callback;
    protected boolean debug = true;
    protected boolean showLoading = true;
    private final String token;

    public RequestHelper(ResultCallback callback) {
        this.callback = callback;
        this.token = (callback != null ? callback.getClass().getSimpleName() : "request")
                + "@" + Integer.toHexString(System.identityHashCode(this));
    }

    /**
     * Each call gets its own RequestManager, so calls sent one after another are all answered
     * (a manager answers only its latest batch).
     */
    public void execute(LiveRoom request) {
        new RequestManager(this, token).sendRequest(request);
    }

    public void send(LiveRoom request) {
        execute(request);
    }

    public void sendRequest(LiveRoom request) {
        execute(request);
    }

    public void startRequest(LiveRoom request) {
        execute(request);
    }

    public void request(LiveRoom request) {
        execute(request);
    }

    /** Sends the requests as one batch: the finish comes after the last reply. */
    public void request(List<? extends LiveRoom> requests) {
        new RequestManager(this, token).sendAll(new ArrayList<LiveRoom>(requests));
    }

    /** Sends the request a RequestBuilder has configured. */
    public void prepare(RequestBuilder builder) {
        execute(builder.getRequest());
    }

    /** Cancels the calls in flight; they get no callback. */
    public void cancel() {
        HttpManager.getInstance().cancelByTag(token);
    }

    @Override
    public void onStart() {
        if (showLoading && callback instanceof RequestListener) {
            ((RequestListener) callback).onStartRequest();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(LiveRoom request, JSONObject result) {
        if (debug) Logger.debug(token, request.getInterfaceName() + " " + result);
        Object bean;
        try {
            bean = parse(request.getResponseClass(), result);
        } catch (JsonParseException e) {
            Logger.e(token, request.getInterfaceName() + " " + e);
            onRejected(request, result);
            return;
        }
        try {
            callback.onSuccess(request, bean);
        } catch (Exception e) {
            Logger.e(token, request.getInterfaceName() + " " + e);
        }
    }

    @Override
    public void onRejected(LiveRoom request, JSONObject result) {
        if (debug) Logger.debug(token, request.getInterfaceName() + " " + result);
        failed(request, result, false);
    }

    @Override
    public void onError(LiveRoom request, int failCode, Exception ex) {
        Logger.e(token, request.getInterfaceName() + " " + failCode + " " + ex);
        failed(request, null, true);
    }

    @Override
    public void onFinish(boolean pending, int errorCode) {
        if (!showLoading) return;
        if (callback instanceof RequestListener) {
            ((RequestListener) callback).onFinishRequest(pending);
        }
        if (callback instanceof ResultCallbackWithCode) {
            ((ResultCallbackWithCode) callback).onFinish(pending, errorCode);
        }
    }

    private void failed(LiveRoom request, JSONObject result, boolean transport) {
        try {
            callback.onFailed(request, result, transport);
        } catch (Exception e) {
            Logger.e(token, request.getInterfaceName() + " " + e);
        }
    }

    private static Object parse(Class<?> cls, JSONObject json) {
        if (cls == null || cls == JSONObject.class) return json;
        if (cls == String.class) return json.toString();
        return GSON.fromJson(json.toString(), cls);
    }
}
