/*
 * Click handler that UpgradeLifecycleListener attaches to the upgrade dialog's banner image; it
 * keeps a reference back to that listener.
 */
package com.android.bughdupdate;

import android.view.View;

class BannerClickListener implements View.OnClickListener {

    final UpgradeLifecycleListener owner;

    BannerClickListener(UpgradeLifecycleListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
    }
}
