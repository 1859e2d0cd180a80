/*
 * Implements every ResultCallback method with an empty body, so an instance can be passed wherever
 * a callback is required and all responses, transfer updates, errors and progress are discarded.
 */
package com.misavan.common_business_lib.tag.callback;

import org.json.JSONObject;

import okhttp3.Request;

/**
 * 结果回调
 */

public class NoOpResultCallback implements ResultCallback {

    public NoOpResultCallback() {

    }

    @Override
    public void onResponse(JSONObject response, int rspDataCls, int statusCode, Request request) {

    }

    @Override
    public void onTransfer(long currentSize, long totalSize, int percent, int connections) {

    }

    @Override
    public void onError(int statusCode, String msg) {

    }

    @Override
    public void onProgress(int totalSize, int currentSize) {

    }
}
