/*
 * Hook stored as UpgradeManager.progressHook and queried by UpgradeActivity.onCreate; the base
 * getProgress always throws.
 */
package com.android.bughdupdate;

public class UpgradeHook {

    /***
     * 获取进度
     */
    public int getProgress() {
        throw new NullPointerException();
    }

}
