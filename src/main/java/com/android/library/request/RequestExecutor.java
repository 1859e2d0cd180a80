package com.android.library.request;

import com.android.library.core.request.RequestHelper;

/**
 * A RequestHelper under the name the channel repository uses.
 */
public class RequestExecutor extends RequestHelper {
    public RequestExecutor(ResultCallback callback) {
        super(callback);
    }
}
