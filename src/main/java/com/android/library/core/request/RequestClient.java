package com.android.library.core.request;

import com.android.library.request.ResultCallback;

/**
 * A RequestHelper under the name the payment and dialog code use.
 */
public class RequestClient extends RequestHelper {
    public RequestClient(ResultCallback callback) {
        super(callback);
    }
}
