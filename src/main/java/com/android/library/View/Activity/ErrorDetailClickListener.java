/*
 * On click, opens the error detail screen with the activity's formatted message, then finishes the
 * activity that showed the error.
 */
package com.android.library.View.Activity;

import android.view.View;

import com.android.library.tools.domain.base.ShowErrorDetailMessageActivity;

class ErrorDetailClickListener implements View.OnClickListener {

    final BaseActivity activity;
    final String message;

    ErrorDetailClickListener(final BaseActivity activity, final String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onClick(final View v) {
        ShowErrorDetailMessageActivity.start(activity,
            activity.formatMessage(message));
        // Finishing after the start call leaves the detail screen in place of this activity.
        activity.finish();
    }
}
