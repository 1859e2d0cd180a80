/*
 * Debug-panel click handler that opens the crash log list from the activity captured at
 * construction by delegating to DebugHelper.
 */
package com.misavan.common_business_lib.tag.debug;

import android.view.View;

import com.android.library.View.Activity.BaseActivity;

final class CrashLogClickListener implements View.OnClickListener {
    final BaseActivity activity;

    CrashLogClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DebugHelper.startCrashLogList(activity);
    }
}
