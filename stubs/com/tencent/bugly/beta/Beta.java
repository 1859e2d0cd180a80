// Stand-in for Bugly's upgrade module com.tencent.bugly.beta.Beta (the SDK asks its maker's server
// for a new version; here nothing leaves the machine). A check finds no new version, unless a test's
// own call to offerUpgrade has handed it an UpgradeInfo: then the check gives that info to the app's
// upgradeListener. No download is made: startDownload reports through the registered listener that
// it failed.
package com.tencent.bugly.beta;

import android.os.Handler;
import android.os.Looper;

import com.tencent.bugly.beta.download.DownloadListener;
import com.tencent.bugly.beta.download.DownloadTask;
import com.tencent.bugly.beta.ui.UILifecycleListener;
import com.tencent.bugly.beta.upgrade.UpgradeListener;
import com.tencent.bugly.beta.upgrade.UpgradeStateListener;

import java.io.File;

public class Beta {

    public static boolean autoInit = true;
    public static boolean autoCheckUpgrade = true;
    public static long initDelay = 3000;
    public static boolean enableNotification = true;
    public static int largeIconId;
    public static int smallIconId;
    public static int defaultBannerId;
    public static File storageDir;
    public static boolean showInterruptedStrategy = true;
    public static int upgradeDialogLayoutId;
    public static int tipsDialogLayoutId;
    public static UILifecycleListener<UpgradeInfo> upgradeDialogLifecycleListener;
    public static UpgradeListener upgradeListener;
    public static UpgradeStateListener upgradeStateListener;

    private static UpgradeInfo offered;
    private static UpgradeInfo upgradeInfo;
    private static DownloadTask task;
    private static DownloadListener downloadListener;

    /** For tests: the upgrade the next check finds (null: none). */
    public static void offerUpgrade(UpgradeInfo info) {
        offered = info;
    }

    public static void checkUpgrade(boolean isManual, boolean isSilence) {
        upgradeInfo = offered;
        task = upgradeInfo == null ? null : new DownloadTask();
        if (upgradeInfo == null) {
            if (upgradeStateListener != null) upgradeStateListener.onUpgradeNoVersion(isManual);
            return;
        }
        if (upgradeStateListener != null) upgradeStateListener.onUpgradeSuccess(isManual);
        if (upgradeListener != null) upgradeListener.onUpgrade(0, upgradeInfo, isManual, isSilence);
    }

    public static UpgradeInfo getUpgradeInfo() {
        return upgradeInfo;
    }

    public static DownloadTask getStrategyTask() {
        return task;
    }

    public static DownloadTask startDownload() {
        final DownloadTask t = task;
        if (t == null) return null;
        t.status = DownloadTask.DOWNLOADING;
        if (downloadListener != null) downloadListener.onReceive(t);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (t.status != DownloadTask.DOWNLOADING) return;
                t.status = DownloadTask.FAILED;
                if (downloadListener != null) downloadListener.onFailed(t, -1, "nothing is downloaded here");
            }
        });
        return t;
    }

    public static void cancelDownload() {
        if (task != null) task.status = DownloadTask.DELETED;
    }

    public static void registerDownloadListener(DownloadListener listener) {
        downloadListener = listener;
    }

    public static void unregisterDownloadListener() {
        downloadListener = null;
    }
}
