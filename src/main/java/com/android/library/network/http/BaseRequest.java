package com.android.library.network.http;

import com.android.library.core.request.RequestHelper;
import com.android.library.net.request.base.LiveRoom;
import com.android.library.network.http.request.RequestBuilder;
import com.android.library.request.ResultCallback;

/**
 * A sender that lets a subclass configure each request (its URL) in configure(); the request goes
 * out when configure hands the builder to delegate.prepare.
 */
public abstract class BaseRequest extends RequestHelper {

    protected final RequestHelper delegate;

    public BaseRequest(ResultCallback callback, String serviceName) {
        super(callback);
        delegate = new RequestHelper(callback);
    }

    public void configure(RequestBuilder builder) {
        delegate.prepare(builder);
    }

    @Override
    public void execute(LiveRoom request) {
        configure(new RequestBuilder(request));
    }

    @Override
    public void cancel() {
        delegate.cancel();
    }
}
