/*
 * The Builder collects the URLs, context, retries, timeout and callback. build hands the builder
 * itself to the prober, which reads its fields only when start runs, so setter calls made after
 * build still take effect. start spawns a thread named DomainProber that calls probe for each
 * attempt in turn and posts the outcome to a Handler on the context's main looper. A probe counts
 * as answered whenever any HTTP status comes back, even an error status; only an IOException moves
 * on to the next attempt.
 */
package com.android.library.tools.domain.base;

import android.content.Context;
import android.os.Handler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Finds a reachable server: tries the primary URL, then the backup, each up to maxRetries times,
 * and reports the first that gives any HTTP answer, on the main thread.
 */
public class DomainProber {

    private final Builder builder;

    private DomainProber(Builder builder) {
        this.builder = builder;
    }

    public void start() {
        // The context is required because its main looper is where both callbacks run, so UI code
        // may use them directly.
        final Handler handler = new Handler(builder.context.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Stays as this text only when no attempt ran, for example when both URLs are null
                // or maxRetries is 0 or less.
                String message = "no domain";
                for (final String url : new String[]{builder.primaryUrl, builder.backupUrl}) {
                    if (url == null) continue;
                    for (int i = 0; i < builder.maxRetries; i++) {
                        try {
                            final String response = probe(url);
                            // reqTag is true for the primary; it compares strings, so a backup
                            // equal to the primary also reports true.
                            final boolean primary = url.equals(builder.primaryUrl);
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    builder.callback.onSuccess(url, primary, response);
                                }
                            });
                            return;
                        } catch (IOException e) {
                            // Each failure overwrites the message, so onFailure gets the last one,
                            // and attempts follow each other with no pause; example: maxRetries 3
                            // with both URLs down makes 6 attempts and reports the backup's third
                            // error.
                            message = url + ": " + e;
                        }
                    }
                }
                final String failure = message;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        builder.callback.onFailure(failure);
                    }
                });
            }
        }, "DomainProber").start();
    }

    private String probe(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Seconds become milliseconds for both limits, so the default 6 allows 6 s to connect and
        // up to 6 s per read.
        connection.setConnectTimeout(builder.timeout * 1000);
        connection.setReadTimeout(builder.timeout * 1000);
        try {
            int code = connection.getResponseCode();
            // Statuses from 400 up carry their body on the error stream, which may be null; in
            // that case the body is empty.
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buf = new byte[1024];
                int n;
                while ((n = in.read(buf)) != -1) out.write(buf, 0, n);
                in.close();
            }
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    public interface Callback {
        void onSuccess(String url, boolean reqTag, String response);

        void onFailure(String message);
    }

    public static class Builder {
        String primaryUrl;
        String backupUrl;
        Context context;
        int maxRetries = 1;
        int timeout = 6;
        Callback callback;

        public Builder setPrimaryUrl(String primaryUrl) {
            this.primaryUrl = primaryUrl;
            return this;
        }

        public Builder setBackupUrl(String backupUrl) {
            this.backupUrl = backupUrl;
            return this;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setMaxRetries(int maxRetries) {
            this.maxRetries = maxRetries;
            return this;
        }

        /** In seconds, for connecting and for reading. */
        public Builder setTimeout(int timeout) {
            this.timeout = timeout;
            return this;
        }

        public Builder setCallback(Callback callback) {
            this.callback = callback;
            return this;
        }

        public DomainProber build() {
            return new DomainProber(this);
        }
    }
}
