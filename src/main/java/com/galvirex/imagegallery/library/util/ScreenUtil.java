/*
 * Two lookups on the context's resources: the display width in pixels, and whether the screen's
 * size class is large or bigger.
 */
package com.galvirex.imagegallery.library.util;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Screen measures for the photo grid.
 */
public final class ScreenUtil {

    private ScreenUtil() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** A large or extra-large screen. */
    public static boolean isTablet(Context context) {
        // The mask keeps only the size bits, so large and extra-large pass, while small, normal
        // and undefined do not.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
