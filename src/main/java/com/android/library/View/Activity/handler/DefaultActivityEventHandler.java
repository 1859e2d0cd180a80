package com.android.library.View.Activity.handler;

import android.app.Activity;
import android.view.View;

import com.android.library.widget.ProgressView;
import com.android.library.widget.dialog.DialogFactory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the error name and message of an answer: an error that handleError takes is dealt with
 * there, any other one is shown by the screen itself (ProgressView.showErrorMsg).
 */
public class DefaultActivityEventHandler implements ActivityEventHandler {

    @Override
    public void onActivityEvent(Activity activity, JSONObject params, boolean isFinishLastActivity)
            throws JSONException {
        JSONObject error = params.optJSONObject("error");
        String code = error == null ? null : error.optString("name");
        String msg = error == null ? null : error.optString("message");
        if (!handleError(activity, code, msg) && activity instanceof ProgressView) {
            ((ProgressView) activity).showErrorMsg(params);
        }
    }

    @Override
    public void onReset() {
    }

    /**
     * Returns true when the error was dealt with here; the default deals with none.
     */
    public boolean handleError(Activity activity, String code, String msg) {
        return false;
    }

    /**
     * Called when the user confirms the message of showErrorMessage.
     */
    public void redirectToLogin(Activity activity) {
    }

    /**
     * Shows msg in a dialog whose button leads to redirectToLogin.
     */
    public void showErrorMessage(final Activity activity, String msg) {
        DialogFactory.showMessageDialog(activity, null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                redirectToLogin(activity);
            }
        }, msg);
    }
}
