/*
 * Receives a request outcome: a successful or rejected JSON object, or an error with status.
 */
package com.android.library.core.request.http;

import org.json.JSONObject;

/**
 * Request 请求结果的回调
 */
public interface ResultCallback {

    void onSuccess(JSONObject object);

    void onError(int statusCode, Exception exception);

    void onRejected(JSONObject object);

}
