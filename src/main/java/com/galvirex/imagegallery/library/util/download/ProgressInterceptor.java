package com.galvirex.imagegallery.library.util.download;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Network interceptor of Glide's client: wraps each answer's body so that reading it reports the
 * bytes read to the callback.
 */
class ProgressInterceptor implements Interceptor {
    private final OkHttpProgressHelper.ProgressCallback callback;

    ProgressInterceptor(OkHttpProgressHelper.ProgressCallback callback) {
        this.callback = callback;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        return response.newBuilder()
                .body(new OkHttpProgressHelper.ProgressResponseBody(request.url(), response.body(), callback))
                .build();
    }
}
