/*
 * Responds to the SDK's upgrade-check result: whenever upgrade info is present, it opens
 * UpgradeActivity through UpgradeManager, using the context given when UpgradeManager.init
 * installed this listener as Beta.upgradeListener.
 */
package com.android.bughdupdate;

import android.content.Context;

import com.tencent.bugly.beta.UpgradeInfo;
import com.tencent.bugly.beta.upgrade.UpgradeListener;

final class AutoUpgradeListener implements UpgradeListener {

    final Context context;

    AutoUpgradeListener(Context c) {
        this.context = c;
    }

    @Override
    public void onUpgrade(int i, UpgradeInfo upgradeInfo, boolean isManual, boolean b2) {

        if (upgradeInfo!=null) {
            UpgradeManager.startUpgradeActivity(context);
        }

    }

}
