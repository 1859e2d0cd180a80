/*
 * Every method reads from the given context: display metrics for the size, the package manager for
 * meta-data and the version.
 */
package com.android.library.util.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Screen size, manifest meta-data and app version of the running app.
 */
public class ScreenUtils {
    /**
     * In pixels, from the current display metrics.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** The application's meta-data value under key as a string, or null when it is absent. */
    public static String getMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle data = info.metaData;
            if (data == null || data.get(key) == null) {
                return null;
            }
            // Non-string values are turned into text; example: an integer 5 in the manifest yields
            // "5".
            return String.valueOf(data.get(key));
        } catch (PackageManager.NameNotFoundException e) {
            // Only reached when the package name is not found; callers get the same null as for an
            // absent key.
            return null;
        }
    }

    public static String getMetaDataString(Context context, String key) {
        return getMetaData(context, key);
    }

    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Failure gives an empty string; versionName itself may still be null when the
            // manifest sets none.
            return "";
        }
    }
}
