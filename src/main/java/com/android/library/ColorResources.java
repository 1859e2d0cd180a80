/*
 * Re-exports four colour resource ids from the app's R class as constants for the base library.
 */
package com.android.library;

import com.misavan.android.espw.R;

/**
 * Colour ids of the base library.
 */
public final class ColorResources {
    public static final int colorTextG4 = R.color.colorTextG4;
    public static final int white = R.color.white;
    public static final int color_forbidden = R.color.color_forbidden;
    public static final int main_black_color = R.color.main_black_color;
}
