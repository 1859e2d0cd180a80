package com.misavan.common_business_lib.ui.view.floatwindow;

import android.content.Context;
import android.provider.Settings;

/** Whether the app may draw float windows over other apps. */
public class FloatWindowPermissions {

    public static boolean hasPermission(Context context) {
        return Settings.canDrawOverlays(context);
    }
}
