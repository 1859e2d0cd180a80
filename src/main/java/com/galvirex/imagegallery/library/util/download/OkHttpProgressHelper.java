/*
 * Adds download progress reporting to Glide's OkHttp loading. install puts a network interceptor
 * on the client and makes Glide load GlideUrls through it. Response bodies are wrapped so that
 * each read reports bytes read against content length. A static dispatcher maps URLs, minus their
 * query strings, to listeners registered by targets; it turns byte counts into whole percentages,
 * fires start once, and on completion fires finish and drops the entry. register and remove must
 * use the same URL as the load, or no events arrive.
 */
package com.galvirex.imagegallery.library.util.download;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;

import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

public class OkHttpProgressHelper {

    interface ProgressCallback  {
        void update(HttpUrl url, long bytesRead, long contentLength);
    }

    private static Interceptor createInterceptor(final ProgressCallback callback) {
        return new ProgressInterceptor(callback);
    }

    public static void install(Glide glide, OkHttpClient client) {
        OkHttpClient.Builder builder;
        // A given client keeps its settings through newBuilder; otherwise a default client is
        // built.
        if (client != null) {
            builder = client.newBuilder();
        } else {
            builder = new OkHttpClient.Builder();
        }
        builder.addNetworkInterceptor(createInterceptor(new ProgressDispatcher()));
        // Replacing the GlideUrl loader sends every later Glide network load through the
        // interceptor, whether or not a listener is registered.
        glide.getRegistry().replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(builder.build()));
    }

    public static void remove(String url) {
        ProgressDispatcher.remove(url);
    }

    public static void register(String url, ProgressListener listener) {
        ProgressDispatcher.register(url, listener);
    }

    private static class ProgressDispatcher implements ProgressCallback {
        /**
         * The maps are synchronized because registration and progress updates can come from
         * different threads.
         */
        private static final Map<String, ProgressListener> listeners = Collections.synchronizedMap(new HashMap<String, ProgressListener>());
        /**
         * Last percentage reported for each URL; a missing entry means start has not been
         * signalled yet.
         */
        private static final Map<String, Integer> progressCache = Collections.synchronizedMap(new HashMap<String, Integer>());

        static void remove(String url) {
            listeners.remove(normalize(url));
            progressCache.remove(normalize(url));
        }

        // Drops the query string so that listeners are keyed by the bare URL
        private static String normalize(String url) {
            return url.split("\\?")[0];
        }

        static void register(final String url, final ProgressListener listener) {
            listeners.put(normalize(url), listener);
        }

        @Override
        public void update(HttpUrl url, long bytesRead, long contentLength) {
            final String key = normalize(url.toString());
            final ProgressListener listener = listeners.get(key);
            if (listener == null) {
                return;
            }
            Integer lastProgress = progressCache.get(key);
            if (lastProgress == null) {
                listener.onDownloadStart();
            }
            // Reaching the full length ends the download: finish fires and both map entries are
            // removed, so a later load of the same URL starts fresh.
            if (contentLength <= bytesRead) {
                listener.onFinish();
                remove(key);
                return;
            }
            // For example, 512 of 2048 bytes gives 25; the same value twice in a row is reported
            // only once.
            int progress = (int) ((float) bytesRead / contentLength * 100);
            if (lastProgress == null || progress != lastProgress) {
                progressCache.put(key, progress);
                listener.onProgress(progress);
            }
        }
    }

    public interface ProgressListener {

        void onProgress(int progress);

        void onFinish();

        void onDownloadStart();
    }

    static class ProgressResponseBody extends ResponseBody {

        final HttpUrl url;
        final ProgressCallback callback;
        final ResponseBody delegate;
        private BufferedSource cachedSource;

        ProgressResponseBody(HttpUrl url, ResponseBody delegate, ProgressCallback listener) {
            this.url = url;
            this.delegate = delegate;
            this.callback = listener;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() {
            return delegate.contentLength();
        }

        @Override
        public BufferedSource source() {
            // The wrapped source is built once, so every read goes through the same counting
            // source.
            if (cachedSource == null) {
                cachedSource = Okio.buffer(wrap(delegate.source()));
            }
            return cachedSource;
        }

        private Source wrap(Source source) {
            return new ProgressForwardingSource(this, source);
        }
    }

}
