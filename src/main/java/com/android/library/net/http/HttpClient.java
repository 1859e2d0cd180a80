package com.android.library.net.http;

import com.android.library.core.request.RequestHelper;
import com.android.library.request.ResultCallback;

/**
 * The sender of a view model (HttpViewModel.httpClient).
 */
public class HttpClient extends RequestHelper {
    public HttpClient(ResultCallback callback) {
        super(callback);
    }

    /** false: replies are not logged. */
    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    /** false: the callback gets no request start/finish (no progress shown). */
    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }
}
