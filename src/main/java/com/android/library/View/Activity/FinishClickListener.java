/*
 * Click listener that finishes the activity it was built with, whichever view it is attached to.
 */
package com.android.library.View.Activity;

import android.view.View;

class FinishClickListener implements View.OnClickListener {

    final BaseActivity activity;

    FinishClickListener(final BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.finish();
    }
}
