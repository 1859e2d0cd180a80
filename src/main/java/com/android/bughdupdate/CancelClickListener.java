/*
 * Handles the close control of UpgradeActivity. It cancels the SDK download, reports the
 * cancellation through UpgradeActionHandler with the application context, and then closes the
 * activity.
 */
package com.android.bughdupdate;

import android.view.View;

import com.android.bughdupdate.action.UpgradeActionHandler;
import com.tencent.bugly.beta.Beta;

class CancelClickListener implements View.OnClickListener {

    final UpgradeActivity activity;

    CancelClickListener(UpgradeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        /** 取消任务 */
        Beta.cancelDownload();
        UpgradeActionHandler.getInstance().with(activity.getApplicationContext()).onDownloadCanceled();
        // Finishing leads to UpgradeActivity.onDestroy, which unregisters the download listener.
        activity.finish();
    }

}
