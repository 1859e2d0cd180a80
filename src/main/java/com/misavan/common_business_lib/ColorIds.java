package com.misavan.common_business_lib;

/**
 * Colour ids read by the common views.
 */
public final class ColorIds {
    public static final int white = R.color.white;
    public static final int colorTextG2 = R.color.colorTextG2;
}
