/*
 * Process-wide holder that forwards activity events and resets to a swappable handler, starting
 * with the default handler. Callers keep one entry point while the behaviour is replaced through
 * setDelegate.
 */
package com.android.library.View.Activity;

import android.app.Activity;

import com.android.library.View.Activity.handler.ActivityEventHandler;
import com.android.library.View.Activity.handler.DefaultActivityEventHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityCallbackHolder implements ActivityEventHandler {

    private static ActivityCallbackHolder instance;

    private ActivityEventHandler delegate = new DefaultActivityEventHandler();

    private ActivityCallbackHolder() {}

    public static ActivityCallbackHolder getInstance() {
        // Created lazily on the first call and kept for as long as the static field lives.
        if (instance == null) {
            instance = new ActivityCallbackHolder();
        }
        return instance;
    }

    public void setDelegate(final ActivityEventHandler delegate) {
        // Passing null is allowed; both forwarding methods then do nothing.
        this.delegate = delegate;
    }

    @Override
    public void onActivityEvent(
        final Activity activity,
        final JSONObject params,
        final boolean isFinishLastActivity)
        throws JSONException {
        if (delegate != null) {
            delegate.onActivityEvent(activity, params, isFinishLastActivity);
        }
    }

    @Override
    public void onReset() {
        if (delegate != null) {
            delegate.onReset();
        }
    }
}
