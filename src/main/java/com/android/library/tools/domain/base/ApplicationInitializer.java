package com.android.library.tools.domain.base;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import com.android.library.core.request.http.HttpManager;
import com.android.library.core.request.http.OkHttpProcessor;

import app.res5.ConfigIds;

/**
 * Sets up the request pipeline at start and picks the server domain (primary or backup).
 */
public class ApplicationInitializer {

    /** When true, RequestManager refuses to send while no domain is known. */
    public static boolean domainEnabled = false;
    /** Primary and backup server domains, from the string array appDomainRequestUrlOnLine. */
    public static String[] domains = new String[2];
    /** 0 before install, 1 installed, 2 domain probe answered, 3 domain probe failed. */
    public static int step = 0;
    public static boolean debug = false;
    public static boolean isDebug = false;

    private static ApplicationInitializer instance;

    private final Application application;
    private String domain;

    private ApplicationInitializer(Application application) {
        this.application = application;
    }

    public static void install(Application application) {
        instance = new ApplicationInitializer(application);
        debug = isDebug = (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        domains = application.getResources().getStringArray(ConfigIds.appDomainRequestUrlOnLine);
        instance.domain = domains.length > 0 ? domains[0] : null;
        domainEnabled = true;
        HttpManager.getInstance().setProcessor(new OkHttpProcessor());
        step = 1;
    }

    public static ApplicationInitializer getInstance() {
        return instance;
    }

    /** Probes the primary domain, then the backup; requests go to the first that answers. */
    public void start() {
        if (domains.length < 2) return;
        new DomainProber.Builder()
                .setPrimaryUrl(domains[0])
                .setBackupUrl(domains[1])
                .setContext(application)
                .setMaxRetries(3)
                .setTimeout(6)
                .setCallback(new DomainProber.Callback() {
                    @Override
                    public void onSuccess(String url, boolean reqTag, String response) {
                        domain = url;
                        step = 2;
                    }

                    @Override
                    public void onFailure(String message) {
                        step = 3;
                    }
                })
                .build()
                .start();
    }

    public String getDomain() {
        return domain;
    }
}
