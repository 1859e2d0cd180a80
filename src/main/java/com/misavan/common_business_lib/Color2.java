package com.misavan.common_business_lib;

/**
 * Colour ids read by the order list.
 */
public final class Color2 {
    public static final int app_main_color = R.color.app_main_color;
}
