/*
 * Sends LiveRoom requests through one static OkHttpClient shared by every instance. The
 * constructor rebuilds that client, so a new processor replaces it, and addInterceptors rebuilds
 * it from the current settings. execute turns the LiveRoom into a Request, using its own body or a
 * form built from its params, and enqueues it with a ResultCallbackAdapter so results reach the
 * caller's ResultCallback on the main thread; cancelByTag finds those calls again by the tag
 * execute sets.
 */
package com.android.library.core.request.http;

import android.os.StrictMode;
import android.text.TextUtils;

import com.android.library.util.common.Logger;
import com.android.library.net.request.base.LiveRoom;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Dispatcher;
import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * 正真处理请求的类
 */
public class OkHttpProcessor implements HttpProcessor {

    public static OkHttpClient client;
    /**
     * Read when the client is built and on each request; changing it later alters form logging but
     * not the existing client.
     */
    public static boolean debugMode = true;

    public OkHttpProcessor() {
        buildClient();
    }

    public void addInterceptors(Interceptor... interceptor) {
        // newBuilder keeps the existing timeouts and interceptors, so the added ones come after
        // them.
        OkHttpClient.Builder builder = client.newBuilder();
        for (Interceptor inter : interceptor) {
            builder.addInterceptor(inter);
        }
        client = builder.build();
    }

    public void buildClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (debugMode) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);// 设置打印数据的级别
            builder.addInterceptor(loggingInterceptor);// 在这里设置拦截器
        }

        builder.retryOnConnectionFailure(true);
        builder.connectTimeout(20, TimeUnit.SECONDS);
        builder.readTimeout(20, TimeUnit.SECONDS);

        if (debugMode) {
            // Installs a StrictMode policy permitting everything on the thread that builds the
            // client.
            configureSsl(builder);
        }
        client = builder.build();
    }

    private static void configureSsl(OkHttpClient.Builder builder) {
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                .permitAll()
                .build();
        StrictMode.setThreadPolicy(policy);
    }

    private static void logFormBody(String url, RequestBody body) {
        if (debugMode) {
            if (body instanceof FormBody) {
                StringBuilder params = new StringBuilder();
                FormBody formBody = (FormBody) body;
                String service = "";
                // Joins encoded pairs with '&' and keeps the service value as the log tag, e.g.
                // service=a and id=3 log url?service=a&id=3 under a.
                for (int i = 0; i < formBody.size(); i++) {
                    if (i != 0) {
                        params.append("&");
                    }
                    params.append(formBody.encodedName(i) + "=" + formBody.encodedValue(i));
                    if ("service".equals(formBody.encodedName(i))) {
                        service = formBody.encodedValue(i);
                    }
                }
                Logger.log(service, url + "?" + params);
            }
        }
    }

    public RequestBody buildFormBody(LiveRoom liveRoom) {
        FormBody.Builder builder = new FormBody.Builder();
        // The service field always comes first; the rest follow HashMap iteration order.
        builder.add("service", liveRoom.getService().getName());
        HashMap<String, String> map = liveRoom.getParams();
        for (String key : map.keySet()) {
            // Encrypted params are taken as already encoded; others are form-encoded by add.
            if (liveRoom.isEncrypt()) {
                builder.addEncoded(key, map.get(key));
            } else {
                builder.add(key, map.get(key));
            }
        }
        return builder.build();
    }

    @Override
    public void execute(LiveRoom liveRoom, ResultCallback callback, String tag) {
        String url = liveRoom.getUrl();
        // A body from the LiveRoom must be an OkHttp RequestBody; without one the form is built.
        RequestBody body = (RequestBody) liveRoom.getBody();
        if (body == null) {
            body = buildFormBody(liveRoom);
        }
        logFormBody(url, body);

        Request.Builder builder = new Request.Builder();

        builder.url(url);
        // GET requests ignore the body, which is still built and logged.
        if (liveRoom.isPost()) {
            builder.post(body);
        } else {
            builder.get();
        }

        builder.tag(tag);
        // The tag is set even when null, but the header only when it is present.
        if (tag != null) {
            builder.addHeader("appReferer", tag);
        }

        if (liveRoom.isEncrypt()) {
            builder.addHeader("encrypt", "1");
        }

        client.newCall(builder.build()).enqueue(new ResultCallbackAdapter(this, callback));
    }

    @Override
    public void cancelByTag(String tag) {

        Dispatcher dispatcher = client.dispatcher();

        for (Call call : dispatcher.queuedCalls()) {
            // Matches by the tag's string form, and TextUtils.equals counts two nulls as equal;
            // queued calls are checked before running ones.
            if (TextUtils.equals(call.request().tag().toString(), tag)) {
                if (!call.isCanceled()) {
                    call.cancel();
                }
            }
        }

        for (Call call : dispatcher.runningCalls()) {
            if (TextUtils.equals(call.request().tag().toString(), tag)) {
                if (!call.isCanceled()) {
                    call.cancel();
                }
            }
        }
    }

}
