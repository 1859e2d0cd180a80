/*
 * Wraps one LiveRoom so a configure step can change it before sending. setUrl writes straight
 * through to the request, and getRequest returns that same object.
 */
package com.android.library.network.http.request;

import com.android.library.net.request.base.LiveRoom;

/**
 * A request being configured before it is sent.
 */
public class RequestBuilder {
    private final LiveRoom request;

    public RequestBuilder(LiveRoom request) {
        this.request = request;
    }

    public RequestBuilder setUrl(String url) {
        request.setUrl(url);
        return this;
    }

    public LiveRoom getRequest() {
        return request;
    }
}
