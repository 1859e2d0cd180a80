/*
 * Dispatches request results, sent as Messages, to a ResponseCallback on the given looper; the
 * what code picks onSuccess (1001), onRejected (1002) or onError (0).
 */
package com.android.library.core.request.callback;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import org.json.JSONObject;

/**
 * Http请求的回调处理
 */
class CallbackHandler extends Handler {
    final ResponseCallback callback;

    CallbackHandler(ResponseCallback callback, Looper looper) {
        super(looper);
        this.callback = callback;
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            switch (msg.what) {
                case 1001: // success
                    callback.onSuccess((JSONObject) msg.obj);
                    break;
                case 1002: // rejected
                    callback.onRejected((JSONObject) msg.obj);
                    break;
                case 0: // error
                    // arg1 carries the status code; an Exception in obj is passed as is, any other
                    // non-null obj is wrapped by its text, and a null obj gives an empty
                    // Exception.
                    callback.onError(msg.arg1, msg.obj instanceof Exception ? (Exception) msg.obj
                            : msg.obj != null ?new Exception(msg.obj.toString()): new Exception());
                    break;
            }
            super.handleMessage(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
