/*
 * Broadcast receiver that, on each broadcast, reads the current network type and tells the
 * activity whether that type is nonzero.
 */
package com.android.library.View.Activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.library.util.common.NetworkUtils;

class NetChangeReceiver extends BroadcastReceiver {

    final BaseActivity activity;

    NetChangeReceiver(final BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        final int netWorkState = NetworkUtils.getNetworkType(context);
        // Type 0 gives false; any other value, such as 1, gives true.
        activity.onNetChange(netWorkState != 0);
    }
}
