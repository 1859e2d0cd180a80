package com.misavan.common_business_lib;

import com.android.library.BaseApplication;
import com.android.library.net.request.base.LiveRoom;

import org.json.JSONObject;

import app.net.request.DataListener;
import app.net.request.ManagedRequest;
import app.net.request.RequestManager;
import app.net.request.StatusListener;
import app.res5.ConfigIds;

/**
 * The apps' common Application: the server environment (envIndex) and, per environment, the
 * request RequestManager starts after login.
 */
public abstract class MyApplication extends BaseApplication {

    /** 0 on-line, 1 off-line, 2 branch test: the entry of requestListeners the app registers. */
    protected int envIndex;

    protected final ManagedRequest[] requestListeners = {
            new EnvDomainRequest(ConfigIds.appDomainRequestUrlOnLine),
            new EnvDomainRequest(ConfigIds.appDomainRequestUrlOffLine),
            new EnvDomainRequest(ConfigIds.appDomainBranchTest)};

    @Override
    protected void initComponents() {
    }

    /** Points the service URL at the first domain of its environment's list when started. */
    class EnvDomainRequest implements ManagedRequest {
        private final int domainsId;

        EnvDomainRequest(int domainsId) {
            this.domainsId = domainsId;
        }

        @Override
        public void start() {
            RequestManager.getInstance().setBaseUrl(getResources().getStringArray(domainsId)[0]);
        }

        @Override
        public void stop() {
        }

        @Override
        public void setDataListener(DataListener listener) {
        }

        @Override
        public void setStatusListener(StatusListener listener) {
        }

        @Override
        public void onSuccess(LiveRoom request, Object result) {
        }

        @Override
        public void onFailed(LiveRoom request, JSONObject result, boolean rejectedService) {
        }
    }
}
