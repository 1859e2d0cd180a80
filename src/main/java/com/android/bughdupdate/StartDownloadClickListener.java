/*
 * Handles the start button of UpgradeActivity. It asks the SDK to start the download, relabels the
 * button from the returned task, and, unless that task is already complete, reports the start
 * through UpgradeActionHandler and closes the activity.
 */
package com.android.bughdupdate;

import android.view.View;

import com.android.bughdupdate.action.UpgradeActionHandler;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.download.DownloadTask;

class StartDownloadClickListener implements View.OnClickListener {

    final UpgradeActivity activity;

    StartDownloadClickListener(UpgradeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DownloadTask task = Beta.startDownload();
        // Relabels the button at once, for example to the install label if the package was already
        // downloaded.
        activity.updateStatus(task);
        // A completed task keeps the activity open with the install label. Any other status closes
        // it, and onDestroy then unregisters the download listener, so later progress no longer
        // reaches this screen.
        if (task.getStatus() != DownloadTask.COMPLETE) {
            UpgradeActionHandler.getInstance().with(activity.getApplicationContext()).onDownloadStarted();
            activity.finish();
        }
    }

}
