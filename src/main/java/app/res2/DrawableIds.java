/*
 * Holds one int constant, 0x7f0e0000, which is 2131623936 in decimal.
 */
package app.res2;

public final class DrawableIds {
    public static final int ic_delete_selector = 0x7f0e0000;

}
