/*
 * Gives the display width in pixels from the context's resource metrics, read afresh on every
 * call.
 */
package com.galvirex.imagegallery.library.util;

import android.content.Context;

/**
 * Screen measures for sizing pictures.
 */
public final class ImageUtils {

    private ImageUtils() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
