/*
 * setStatusBarColor changes the window flags and colour and asks for a layout under the bar, so
 * callers add the bar height to views at the top with setTopPadding or initToolbar.
 */
package com.android.library.util.common;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Colours the status bar and lets the content draw beneath it; views at the top get its height
 * as extra top padding.
 */
public class StatusBarUtils {

    public static void setStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        // The colour only shows while the translucent flag is off and the window draws bar
        // backgrounds.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public static void initStatusBar(Activity activity, int color) {
        setStatusBarColor(activity, color);
    }

    public static void setTopPadding(View view) {
        if (view == null) {
            return;
        }
        // Adds to the current padding, so each call adds again: a top of 8 with a 63 px bar gives
        // 71, and a second call gives 134.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + getStatusBarHeight(view.getContext()),
                view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void initToolbar(View toolbar) {
        setTopPadding(toolbar);
    }

    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}
