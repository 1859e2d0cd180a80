/*
 * Callback that UpgradeStateCallback invokes through UpgradeManager.finishCallback when an upgrade
 * check ends in success, failure or no new version.
 */
package com.android.bughdupdate;

public interface UpgradeFinishedCallback {

    /***
     * 回调
     */
    void onFinished();

}
