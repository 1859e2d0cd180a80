/*
 * Re-exports three colour resource ids from the app's R class as public constants. Code outside
 * the resource package can then refer to them.
 */
package app.chat.res;

import com.misavan.android.espw.R;

/**
 * Colour ids the conversation summaries use.
 */
public final class ColorIds {

    public static final int rc_draft_color = R.color.rc_draft_color;

    public static final int rc_voice_color = R.color.rc_voice_color;

    public static final int rc_text_color_secondary = R.color.rc_text_color_secondary;
}
