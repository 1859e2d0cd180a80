// Stand-in for Bugly's com.tencent.bugly.beta.upgrade.UpgradeStateListener: told how an upgrade
// check ended.
package com.tencent.bugly.beta.upgrade;

public interface UpgradeStateListener {

    void onUpgradeSuccess(boolean isManual);

    void onUpgradeFailed(boolean isManual);

    void onUpgrading(boolean isManual);

    void onDownloadCompleted(boolean isManual);

    void onUpgradeNoVersion(boolean isManual);
}
