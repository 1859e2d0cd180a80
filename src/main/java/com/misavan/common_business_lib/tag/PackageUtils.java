/*
 * Asks the PackageManager for the package's info to test whether it is installed: a found package
 * returns true, and NameNotFoundException returns false.
 */
package com.misavan.common_business_lib.tag;

import android.content.Context;
import android.content.pm.PackageManager;

public class PackageUtils {

    /** Whether the package is installed on this device. */
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
