package com.android.library.View.Activity.handler;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles an error answer that reached a screen.
 */
public interface ActivityEventHandler {
    void onActivityEvent(Activity activity, JSONObject params, boolean isFinishLastActivity) throws JSONException;

    void onReset();
}
