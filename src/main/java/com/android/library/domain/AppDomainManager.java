package com.android.library.domain;

import com.android.library.BaseApplication;
import com.android.library.util.common.Logger;
import com.android.library.tools.domain.base.ApplicationInitializer;
import com.android.library.tools.domain.base.DomainProber;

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

    boolean started = false;

    public void start(final DomainCallback callback) {
        final AppDomainCallback callback2 = new AppDomainCallback(this, callback);
        Logger.debug("kkk", "AppDomainManager.step===" + ApplicationInitializer.step);
        if (!started) {
            DomainProber.Builder builder = new DomainProber.Builder();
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
