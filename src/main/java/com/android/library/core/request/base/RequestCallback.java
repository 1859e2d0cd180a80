package com.android.library.core.request.base;

import com.android.library.net.request.base.LiveRoom;

import org.json.JSONObject;

/**
 * What RequestManager tells its owner (a sender) about a batch of requests.
 */
public interface RequestCallback {

    void onStart();

    void onSuccess(LiveRoom request, JSONObject result);

    void onRejected(LiveRoom request, JSONObject result);

    void onError(LiveRoom request, int failCode, Exception ex);

    /**
     * @param errorCode -1 when no transport error, 10000 when the host was unknown, 10001 otherwise
     */
    void onFinish(boolean pending, int errorCode);
}
