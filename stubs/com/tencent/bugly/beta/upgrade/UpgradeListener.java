// Stand-in for Bugly's com.tencent.bugly.beta.upgrade.UpgradeListener: told of the upgrade a check
// found.
package com.tencent.bugly.beta.upgrade;

import com.tencent.bugly.beta.UpgradeInfo;

public interface UpgradeListener {

    void onUpgrade(int ret, UpgradeInfo upgradeInfo, boolean isManual, boolean isSilence);
}
