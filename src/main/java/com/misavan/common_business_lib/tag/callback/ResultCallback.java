/*
 * Callback contract with four notifications: a JSON response with its OkHttp request, transfer
 * byte counts, an error status with message, and progress values.
 */
package com.misavan.common_business_lib.tag.callback;

import org.json.JSONObject;

import okhttp3.Request;

/**
 * 结果回调
 */

public interface ResultCallback {

    //返回结果
    void onResponse(JSONObject response, int rspDataClass, int index, Request request);

    //上传中的回调
    void onTransfer(long currentBytes, long totalBytes, int index, int connections);


    void onError(int statusCode, String msgStatus);


    void onProgress(int totalProgress, int currentProgress);
}
