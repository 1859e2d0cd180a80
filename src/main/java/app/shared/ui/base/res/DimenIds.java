/*
 * Re-exports the app's R dimension ids for the session list as int constants. Each value is a
 * resource id to resolve through Resources, not a size in pixels.
 */
package app.shared.ui.base.res;

import com.misavan.android.espw.R;

/**
 * Dimension ids of the session list's default style.
 */
public final class DimenIds {
    public static final int session_avatar_size = R.dimen.session_avatar_size;
    public static final int session_content_text_size = R.dimen.session_content_text_size;
    public static final int session_time_text_size = R.dimen.session_time_text_size;
    public static final int session_title_text_size = R.dimen.session_title_text_size;
    /**
     * There are four padding ids, one per side, to match the four sessionPadding attributes of the
     * SessionsList styleable.
     */
    public static final int session_padding_left = R.dimen.session_padding_left;
    public static final int session_padding_top = R.dimen.session_padding_top;
    public static final int session_padding_right = R.dimen.session_padding_right;
    public static final int session_padding_bottom = R.dimen.session_padding_bottom;
    public static final int session_unread_bubble_radius = R.dimen.session_unread_bubble_radius;
    public static final int session_unread_text_size = R.dimen.session_unread_text_size;
}
