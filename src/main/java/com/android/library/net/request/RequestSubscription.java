package com.android.library.net.request;

import com.android.library.core.request.RequestHelper;
import com.android.library.request.ResultCallback;

/**
 * A RequestHelper that the gang-room player model cancels with unsubscribe().
 */
public class RequestSubscription extends RequestHelper {
    public RequestSubscription(ResultCallback callback) {
        super(callback);
    }

    public void unsubscribe() {
        cancel();
    }
}
