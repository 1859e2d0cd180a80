package com.android.library.net.request;

import com.android.library.core.request.RequestHelper;
import com.android.library.request.ResultCallback;

/**
 * A RequestHelper under the name the black-room code uses.
 */
public class RequestSender extends RequestHelper {
    public RequestSender(ResultCallback callback) {
        super(callback);
    }
}
