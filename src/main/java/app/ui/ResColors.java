package app.ui;

import com.misavan.android.espw.R;

/**
 * Colour ids of the rich text helpers.
 */
public final class ResColors {
    public static final int show_pic_text_color = R.color.show_pic_text_color;
}
