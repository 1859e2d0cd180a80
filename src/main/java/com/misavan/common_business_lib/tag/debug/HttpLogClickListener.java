/*
 * Debug-panel click handler that opens the HTTP log list for the activity captured at
 * construction, which passes its simple class name along.
 */
package com.misavan.common_business_lib.tag.debug;

import android.view.View;

import com.android.library.View.Activity.BaseActivity;

final class HttpLogClickListener implements View.OnClickListener {
    final BaseActivity activity;

    HttpLogClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DebugHelper.startHttpLogList(activity);
    }

}
