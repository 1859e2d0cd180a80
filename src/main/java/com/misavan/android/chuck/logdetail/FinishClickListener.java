/*
 * Closes the given JsonViewerActivity when the attached view, the back icon in that activity, is
 * clicked.
 */
package com.misavan.android.chuck.logdetail;

import android.view.View;

class FinishClickListener implements View.OnClickListener{

    final JsonViewerActivity activity;

    FinishClickListener(JsonViewerActivity activity){
        this.activity = activity;

    }

    @Override
    public void onClick(View v) {

        activity.finish();
    }
}
