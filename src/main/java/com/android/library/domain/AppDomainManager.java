/*
 * Runs a domain probe and fans its result out to every callback queued while it ran. start queues
 * the caller's callback and builds a DomainProber only while started is false; when the probe
 * ends, AppDomainCallback resets started and invokes the dispatcher, which empties the queue and
 * notifies each non-null entry.
 */
package com.android.library.domain;

import com.android.library.BaseApplication;
import com.android.library.util.common.Logger;
import com.android.library.tools.domain.base.ApplicationInitializer;
import com.android.library.tools.domain.base.DomainProber;

import java.util.ArrayList;
import java.util.List;

/**
 * 网络域名配置工具
 */

public class AppDomainManager {

    private static AppDomainManager instance;

    public static AppDomainManager getInstance() {
        if (instance == null)
            instance = new AppDomainManager();
        return instance;
    }

    /**
     * Shared with AppDomainCallback, which sets it back to false when the probe ends.
     */
    boolean started = false;

    private final List<DomainCallback> pending = new ArrayList<DomainCallback>();

    /**
     * Copies and clears the queue under its lock, then calls the callbacks outside it, so a
     * callback that calls start again is queued for a new probe.
     */
    private final DomainCallback dispatcher = new DomainCallback() {
        @Override
        public void onFinish(boolean success, String errMsg) {
            List<DomainCallback> callbacks;
            synchronized (pending) {
                callbacks = new ArrayList<DomainCallback>(pending);
                pending.clear();
            }
            for (DomainCallback c : callbacks) {
                if (c != null) c.onFinish(success, errMsg);
            }
        }
    };

    public void start(final DomainCallback callback) {
        synchronized (pending) {
            pending.add(callback);
        }
        final AppDomainCallback callback2 = new AppDomainCallback(this, dispatcher);
        Logger.debug("kkk", "AppDomainManager.step===" + ApplicationInitializer.step);
        if (!started) {
            DomainProber.Builder builder = new DomainProber.Builder();
            // Needs at least two entries in domains: index 0 is the primary URL, index 1 the
            // backup.
            builder.setPrimaryUrl(ApplicationInitializer.domains[0]);
            builder.setBackupUrl(ApplicationInitializer.domains[1]);
            builder.setContext(BaseApplication.getAppContext());
            builder.setMaxRetries(3);
            builder.setTimeout(6);
            builder.setCallback(callback2);
            builder.build().start();
            started = true;
        }
    }


    public interface DomainCallback {

        void onFinish(boolean success, String errMsg);
    }
}
