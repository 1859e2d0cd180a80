/*
 * Process-wide singleton entry point for sending LiveRoom requests: it forwards execute and
 * cancelByTag to the HttpProcessor set with setProcessor and keeps a list of request interceptors.
 */
package com.android.library.core.request.http;

import java.util.ArrayList;
import java.util.List;

import com.android.library.net.request.base.LiveRoom;
import com.android.library.core.request.interceptor.RequestInterceptor;

/**
 * LiveRoom请求的管理器 外部调用发送LiveRoom的总入口
 */
public class HttpManager implements HttpProcessor {

    private static HttpManager instance;
    private HttpProcessor processor;
    private List<RequestInterceptor> interceptors = new ArrayList<>();

    private HttpManager() {
    }

    public static HttpManager getInstance() {
        if (instance == null) {
            instance = new HttpManager();
        }
        return instance;
    }


    public void setProcessor(HttpProcessor processor) {
        this.processor = processor;
    }

    public void addInterceptors(RequestInterceptor... interceptor) {
        for (RequestInterceptor inter : interceptor) {
            this.interceptors.add(inter);
        }
    }

    @Override
    public void execute(LiveRoom liveRoom, ResultCallback callback, String tag) {
        // setProcessor must be called before the first request, otherwise this throws.
        if (processor == null) {
            throw new RuntimeException("请先初始化init() httpProcessor ");
        }
        processor.execute(liveRoom, callback, tag);
    }

    /**
     * Not called by execute, so callers run it themselves; each interceptor, in the order added,
     * must change the LiveRoom in place because return values are ignored.
     */
    public void interceptRequest(LiveRoom liveRoom) {
        if (interceptors.size() > 0) {
            for (RequestInterceptor inter : interceptors) {
                inter.intercept(liveRoom);
            }
        }
    }

    @Override
    public void cancelByTag(String tag) {
        // Without a processor nothing is canceled.
        if (processor != null) {
            processor.cancelByTag(tag);
        }
    }
}
