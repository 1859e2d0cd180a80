/*
 * Reacts to the SDK's upgrade-state events. Success, failure and no new version each invoke
 * UpgradeManager.finishCallback when it is set, and no new version first shows a long toast when
 * showNoVersionToast is on. Download completion sets UpgradeManager.downloadCompleted, which the
 * shown code never resets. onUpgrading does nothing.
 */
package com.android.bughdupdate;

import android.content.Context;
import android.widget.Toast;

import com.tencent.bugly.beta.upgrade.UpgradeStateListener;

final class UpgradeStateCallback implements UpgradeStateListener {

    final Context context;

    UpgradeStateCallback(Context c) {
        context = c;
    }

    @Override
    public void onUpgradeSuccess(boolean isManually) {
        if (UpgradeManager.finishCallback!=null) {
            UpgradeManager.finishCallback.onFinished();
        }
    }

    @Override
    public void onUpgradeFailed(boolean i) {
        if (UpgradeManager.finishCallback!=null) {
            UpgradeManager.finishCallback.onFinished();
        }
    }

    @Override
    public void onUpgrading(boolean i) {

    }

    @Override
    public void onDownloadCompleted(boolean b) {
        UpgradeManager.downloadCompleted = true;
    }

    @Override
    public void onUpgradeNoVersion(boolean i) {
        if (UpgradeManager.showNoVersionToast) {
            // Uses the context from UpgradeManager.init; the message says the app is already at
            // the latest version.
            Toast.makeText(context, "当前已是最新版本,赞一个", Toast.LENGTH_LONG).show();
        }
        if (UpgradeManager.finishCallback!=null) {
            UpgradeManager.finishCallback.onFinished();
        }
    }
}
