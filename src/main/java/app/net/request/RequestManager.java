/*
 * Keeps a list of managed requests and drives them as a group. addListener points each request's
 * data and status callbacks at this manager, then stores the request. start() and stop() call the
 * same method on each stored request in insertion order, and stop() also registers the current
 * interceptor with the shared HttpManager. That interceptor is a SignParamsInterceptor unless
 * setInterceptor replaced it. getInstance() lazily creates one shared instance, though the public
 * constructor allows others, and the setters return this for chaining.
 */
package app.net.request;

import app.config.ServiceUrlRequest;
import com.android.library.core.request.interceptor.RequestInterceptor;
import com.android.library.core.request.http.HttpManager;

import java.util.ArrayList;
import java.util.List;

public class RequestManager implements DataListener, StatusListener {
    private static RequestManager instance;
    private List<ManagedRequest> listeners = new ArrayList<>();
    private DataListener listener;
    private RequestInterceptor interceptor = new SignParamsInterceptor();

    public RequestManager() {
    }

    public static RequestManager getInstance() {
        if (instance == null) {
            instance = new RequestManager();
        }
        return instance;
    }

    public List<ManagedRequest> getListeners() {
        return listeners;
    }

    private boolean started = false;

    public void stop() {
        if (listeners.size() > 0) {
            for (ManagedRequest r : listeners) {
                r.stop();
            }
        }

        HttpManager.getInstance().addInterceptors(interceptor);
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        if (listeners.size() > 0) {
            for (ManagedRequest r : listeners) {
                r.start();
            }
        }
    }

    public void clearListener() {
        this.listener = null;
    }

    /**
     * Writes a static field, so the base URL changes for every user of ServiceUrlRequest in the
     * process, not just this manager.
     */
    public RequestManager setBaseUrl(String url) {
        ServiceUrlRequest.baseUrl = url;
        return this;
    }

    public RequestManager setInterceptor(SignParamsInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    /**
     * Duplicates are not checked, so adding the same request twice makes start() and stop() call
     * it twice.
     */
    public RequestManager addListener(ManagedRequest requestListener) {
        requestListener.setDataListener(this);
        requestListener.setStatusListener(this);
        listeners.add(requestListener);
        return this;
    }

    public void setListener(DataListener listener) {
        this.listener = listener;
    }
}
