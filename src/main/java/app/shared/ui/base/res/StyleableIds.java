/*
 * Re-exports the SessionsList styleable: the attribute array to pass to obtainStyledAttributes and
 * the index of each attribute in the resulting TypedArray.
 */
package app.shared.ui.base.res;

import com.misavan.android.espw.R;

/**
 * The SessionsList styleable and its indices.
 */
public final class StyleableIds {
    /**
     * This is the attribute id array. The constants below are positions in it, not resource ids,
     * and their values follow its order.
     */
    public static final int[] SessionsList = R.styleable.SessionsList;
    /**
     * An index like this one is read as typedArray.getDimensionPixelSize(SessionsList_avatarSize,
     * fallback), where a value resolved from DimenIds can serve as the fallback.
     */
    public static final int SessionsList_avatarSize = R.styleable.SessionsList_avatarSize;
    public static final int SessionsList_contentTextColor = R.styleable.SessionsList_contentTextColor;
    public static final int SessionsList_contentTextSize = R.styleable.SessionsList_contentTextSize;
    public static final int SessionsList_timeTextSize = R.styleable.SessionsList_timeTextSize;
    public static final int SessionsList_timeTextColor = R.styleable.SessionsList_timeTextColor;
    public static final int SessionsList_nameTextSize = R.styleable.SessionsList_nameTextSize;
    public static final int SessionsList_nameTextColor = R.styleable.SessionsList_nameTextColor;
    public static final int SessionsList_sessionPaddingLeft = R.styleable.SessionsList_sessionPaddingLeft;
    public static final int SessionsList_sessionPaddingTop = R.styleable.SessionsList_sessionPaddingTop;
    public static final int SessionsList_sessionPaddingRight = R.styleable.SessionsList_sessionPaddingRight;
    public static final int SessionsList_sessionPaddingBottom = R.styleable.SessionsList_sessionPaddingBottom;
    /**
     * The unread-bubble attributes match ColorIds.unread_bubble_color,
     * DimenIds.session_unread_bubble_radius and the unread text ids of the default style.
     */
    public static final int SessionsList_sessionUnreadBubbleColor = R.styleable.SessionsList_sessionUnreadBubbleColor;
    public static final int SessionsList_sessionUnreadBubbleRadius = R.styleable.SessionsList_sessionUnreadBubbleRadius;
    public static final int SessionsList_sessionUnreadTextColor = R.styleable.SessionsList_sessionUnreadTextColor;
    public static final int SessionsList_sessionUnreadTextSize = R.styleable.SessionsList_sessionUnreadTextSize;
}
