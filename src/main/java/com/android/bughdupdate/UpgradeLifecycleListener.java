/*
 * Lifecycle listener for the SDK's custom upgrade dialog, installed by UpgradeManager.init as
 * Beta.upgradeDialogLifecycleListener. Every callback logs its stage under the tag
 * "OnUILifecycleListener". onCreate also finds the banner image by its tag and attaches a
 * BannerClickListener to it.
 */
package com.android.bughdupdate;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.tencent.bugly.beta.UpgradeInfo;
import com.tencent.bugly.beta.ui.UILifecycleListener;

final class UpgradeLifecycleListener implements UILifecycleListener<UpgradeInfo> {

    @Override
    public void onCreate(Context context, View view, UpgradeInfo upgradeInfo) {
        Log.d("OnUILifecycleListener", "onCreate");
        // The dialog layout must contain a view with exactly this tag, and it must be an
        // ImageView. If no view has the tag, the next line throws NullPointerException. If the
        // view is another type, the cast throws ClassCastException.
        ImageView iv = (ImageView) view.findViewWithTag("beta_upgrade_banner");
        iv.setOnClickListener(new BannerClickListener(this));
    }

    @Override
    public void onStart(Context context, View view, UpgradeInfo upgradeInfo) {
        Log.d("OnUILifecycleListener", "onStart");
    }

    @Override
    public void onResume(Context context, View view, UpgradeInfo upgradeInfo) {
        Log.d("OnUILifecycleListener", "onResume");
    }

    @Override
    public void onPause(Context context, View view, UpgradeInfo upgradeInfo) {
        Log.d("OnUILifecycleListener", "onPause");
    }

    @Override
    public void onStop(Context context, View view, UpgradeInfo upgradeInfo) {
        Log.d("OnUILifecycleListener", "onStop");
    }

    @Override
    public void onDestroy(Context context, View view, UpgradeInfo upgradeInfo) {
        Log.d("OnUILifecycleListener", "onDestory");
    }

}
