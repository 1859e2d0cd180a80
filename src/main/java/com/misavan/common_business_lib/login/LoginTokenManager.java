/*
 * Process-wide holder for the login token, stored in KvStore under LOGIN_TOKEN. init must run
 * first with an app context, which also starts MMKV; getInstance throws otherwise. On first use
 * getInstance builds the singleton and loads the stored token. setToken changes only memory until
 * saveToken writes it, and clearToken empties both memory and storage.
 */
package com.misavan.common_business_lib.login;

import android.content.Context;

import com.tencent.mmkv.MMKV;

import cache.store.kv.KvStore;

public class LoginTokenManager {

    private String token;
    private static LoginTokenManager instance;

    private static Context appContext;

    public static void init(Context appContext) {
        LoginTokenManager.appContext = appContext;
        MMKV.initialize(appContext);
    }

    public static LoginTokenManager getInstance() {
        if (appContext == null)
            throw new RuntimeException("must call init first");
        if (instance == null) {
            instance = new LoginTokenManager();
            instance.loadToken();
        }
        return instance;
    }

    public void loadToken() {
        // A missing key yields an empty string rather than null.
        token = KvStore.getString("LOGIN_TOKEN", "");
    }

    public String getToken() {
        return token;
    }

    public void saveToken()
    {
        KvStore.putString("LOGIN_TOKEN",token);
    }

    public void clearToken() {
        token = "";
        KvStore.remove("LOGIN_TOKEN");
    }

    public void setToken(String token) {
        this.token = token;
    }
}
