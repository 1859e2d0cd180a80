/*
 * Collects the library's R.color ids as int constants, each equal to its R.color field, so the
 * common views can name a colour through one class.
 */
package com.misavan.common_business_lib;

/**
 * Colour ids read by the common views.
 */
public final class ColorIds {
    public static final int white = R.color.white;
    public static final int colorTextG2 = R.color.colorTextG2;
    public static final int colorTextG3 = R.color.colorTextG3;
    public static final int colorTextG4 = R.color.colorTextG4;
    public static final int transparent = R.color.transparent;
    public static final int app_main_color = R.color.app_main_color;
    public static final int card_tag_dark_orange = R.color.card_tag_dark_orange;
}
