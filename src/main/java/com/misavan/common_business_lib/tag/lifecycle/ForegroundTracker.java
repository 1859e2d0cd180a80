/*
 * Activity lifecycle listener, held as one lazily created instance, that tracks whether any
 * activity is resumed and reconnects the RongIM client on each resume. register must be called
 * with the Application before any callbacks arrive. Resumes and pauses adjust a shared count that
 * drives the foreground flag.
 */
package com.misavan.common_business_lib.tag.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.misavan.android.lib.lib_mim_rong.rong.SealAppContext;
import com.misavan.common_business_lib.login.LoginTokenManager;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

public class ForegroundTracker implements Application.ActivityLifecycleCallbacks {

    // true while an activity is resumed, false once none is
    private boolean foreground;
    /**
     * Resumes minus pauses, never below zero; only resume and pause change it.
     */
    private int activityCount = 0;
    /**
     * volatile so the double-checked locking in getInstance publishes a fully built object to
     * other threads.
     */
    private static volatile ForegroundTracker instance;

    private ForegroundTracker() {

    }

    public static ForegroundTracker getInstance() {
        if (instance == null) {
            synchronized (ForegroundTracker.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating an instance.
                if (instance == null) {
                    instance = new ForegroundTracker();
                }
            }
        }
        return instance;
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        foreground = true;
        activityCount++;
        // Runs on every resume, so both returning from the background and switching activities
        // retry a dropped connection.
        reconnectIfNeeded();
    }


    private void reconnectIfNeeded(){
        // A non-empty current user id counts as logged in. A connect is tried only with that, a
        // non-empty stored token and status DISCONNECTED, so connecting or connected states are
        // left alone.
        boolean isLogin = !TextUtils.isEmpty(RongIM.getInstance().getCurrentUserId());
        String token = LoginTokenManager.getInstance().getToken();
        if (isLogin && !TextUtils.isEmpty(token) && RongIM.getInstance().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.DISCONNECTED) {
            RongIM.connect(token, SealAppContext.getInstance().getConnectCallback());
        }
    }


    @Override
    public void onActivityPaused(Activity activity) {
        --activityCount;
        // The clamp covers a pause without a counted resume, for example when register ran after
        // an activity had already resumed.
        if (activityCount < 0) {
            activityCount = 0;
        }
        // Switching activities pauses A (1 to 0, flag false) before B resumes (0 to 1, true
        // again), so the flag can be false briefly during a switch.
        if (activityCount == 0) {
            foreground = false;
        }
    }

    /**
     * True after any resume, false again once the count reaches zero.
     */
    public boolean isForeground() {
        return foreground;
    }



    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    public void register(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }
}
