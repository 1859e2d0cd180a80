/*
 * Forwards the SDK's download events to an UpgradeActivity, which registers it in onCreate and
 * removes it in onDestroy. Every event relabels the start button through updateStatus. Progress
 * and completion write the saved byte count into statusText, and failure writes "failed" there.
 */
package com.android.bughdupdate;

import com.tencent.bugly.beta.download.DownloadListener;
import com.tencent.bugly.beta.download.DownloadTask;

class UpgradeDownloadListener implements DownloadListener {

    final UpgradeActivity activity;

    UpgradeDownloadListener(UpgradeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(DownloadTask task) {
        activity.updateStatus(task);
        // Concatenating with "" prints the count as a plain decimal number, for example 2048 bytes
        // shows "2048".
        activity.statusText.setText(task.getSavedLength() + "");
    }

    @Override
    public void onCompleted(DownloadTask task) {
        activity.updateStatus(task);
        activity.statusText.setText(task.getSavedLength()+ "");
    }

    @Override
    public void onFailed(DownloadTask task, int code, String extMsg) {
        activity.updateStatus(task);
        activity.statusText.setText("failed");
    }

}
