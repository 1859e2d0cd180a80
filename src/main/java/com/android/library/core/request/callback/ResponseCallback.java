/*
 * Converts OkHttp call outcomes into Messages for a CallbackHandler on the main looper, so the
 * ResultCallback methods that subclasses implement always run on the main thread.
 */
package com.android.library.core.request.callback;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

import com.android.library.core.request.http.ResultCallback;

/**
 * 请求的结果回调
 */
public abstract class ResponseCallback implements Callback, ResultCallback {

    private Handler handler;

    public  ResponseCallback(){
        handler = new CallbackHandler(this, Looper.getMainLooper());
    }

    private void handleResponseBody(Response response, String result){

    }

    @Override
    public void onFailure(Call call, IOException e) {
        // 已取消的请求不再回调
        if (!call.isCanceled()) {
            Message msg = Message.obtain(handler, 0);
            msg.obj = e;
            handler.sendMessage(msg);
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        Message msg = Message.obtain();
        try {
            String string = response.body().string();
            msg.arg1 = response.code();
            handleResponseBody(response,string);
            if (response.isSuccessful()) {
                boolean json = true;
                JSONObject obj = new JSONObject(string);
                // An inner response object is unwrapped and its success flag picks 1001 or 1002,
                // e.g. {"response":{"success":false}} gives onRejected with the inner object;
                // bodies without that key count as success.
                if (obj.has("response")) {
                    obj = obj.getJSONObject("response");
                    json = obj.getBoolean("success");
                }

                msg.obj = obj;
                msg.what = json ? 1001 : 1002;
            } else {
                msg.obj = response.message();
                msg.what = 0;
            }
        } catch (Exception e) {
            // Bad JSON, a missing success flag or a failed body read all become errors here.
            msg.obj = e;
            msg.what = 0;
        }finally {
            handler.sendMessage(msg);
        }
    }

}
