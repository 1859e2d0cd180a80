/*
 * Re-exports colour resource ids from the app's R class as constants, so code in this package can
 * name them without importing R.
 */
package app.shared.ui.base.res;

import com.misavan.android.espw.R;

/**
 * Colour ids of the session list's default style.
 */
public final class ColorIds {
    public static final int warm_grey = R.color.warm_grey;
    public static final int time_text_color = R.color.time_text_color;
    public static final int dark_grey_two = R.color.dark_grey_two;
    public static final int unread_bubble_color = R.color.unread_bubble_color;
    public static final int unread_text_color = R.color.unread_text_color;
}
