/*
 * Domain callback that shows the activity's failure dialog with the returned message. A successful
 * result is ignored and nothing is shown.
 */
package com.android.library.View.Activity;

import com.android.library.domain.AppDomainManager;

class ErrorDialogListener implements AppDomainManager.DomainCallback {

    final BaseActivity activity;

    ErrorDialogListener(final BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish(final boolean isSuccess, final String message) {
        if (!isSuccess) {
            activity.showFaildDialog(message);
        }
    }
}
