// Stand-in for Bugly's com.tencent.bugly.beta.UpgradeInfo: the new version's details, handed to the
// stand-in Beta by a test (the SDK itself would get them from its maker's server).
package com.tencent.bugly.beta;

public class UpgradeInfo {

    public String title;
    public String versionName;
    public String newFeature;
    public long fileSize;
    public long publishTime;
    /** 2: forced upgrade. */
    public int upgradeType;
}
