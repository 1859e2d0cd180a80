/*
 * Reads the active network from ConnectivityManager; example: connected mobile data gives 2,
 * connected Wi-Fi gives 1, and no network or a disconnected one gives 0.
 */
package com.android.library.util.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {
    /** 0 when no network is connected, 1 for Wi-Fi, 2 for any other network. */
    public static int getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return 0;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 2;
    }
}
