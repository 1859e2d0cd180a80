/*
 * Adapts a domain probe result to a DomainCallback: both outcomes clear the manager's started
 * flag, so the next start call probes again, then pass success with an empty message or failure
 * with the probe's message.
 */
package com.android.library.domain;

import com.android.library.tools.domain.base.DomainProber;

/**
 * 域名初始化回调
 */

class AppDomainCallback implements DomainProber.Callback {

    final AppDomainManager manager;
    final AppDomainManager.DomainCallback callback;

    AppDomainCallback(AppDomainManager manager, AppDomainManager.DomainCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String url, boolean reqTag, String response) {
        manager.started = false;
        if (callback != null) callback.onFinish(true, "");
    }

    @Override
    public void onFailure(String message) {
        manager.started = false;
        if (callback != null) callback.onFinish(false, message);
    }
}
