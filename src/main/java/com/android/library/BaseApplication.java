/*
 * Records the application context in a static field and runs start-up in a fixed order. Subclasses
 * supply their own setup through initComponents.
 */
package com.android.library;

import android.app.Application;
import android.content.Context;

import com.android.library.tools.domain.base.ApplicationInitializer;
import com.misavan.android.lib.security.EncryptUtils;

public abstract class BaseApplication extends Application {

    private static Context appContext;
    public static boolean isInitialized = false;
    public static boolean isNetworkReady = false;
    public static boolean isLoggedIn = false;

    public static String[] loadedNames;

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so getAppContext already works inside initComponents. Before onCreate runs,
        // it returns null.
        appContext = getApplicationContext();
        EncryptUtils.initCrypto(this);
        initComponents();
        ApplicationInitializer.install(this);
        ApplicationInitializer.getInstance().start();
    }

    protected abstract void initComponents();

    static {
        // Runs when the class is initialized, so the native library is loaded before onCreate.
        System.loadLibrary("native-lib");
    }
}
