/*
 * Holds the pixel sizes, paddings and ARGB colors used to draw session rows. fromAttributes reads
 * each value from the SessionsList styleable attributes in the view's XML, falling back to a
 * resource looked up through the style's own getDimensionSize or getColor. SessionsList calls it
 * once at construction, and the adapter then passes the resulting object to the view holder
 * factory when rows are created. After that the fields are only read through getters, except
 * getUnreadBubbleDrawable, which builds a new rounded drawable from the bubble color and radius on
 * each call.
 */
package com.misavan.android.lib.mim.ui.session;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;

import app.shared.ui.base.res.ColorIds;
import app.shared.ui.base.res.DimenIds;
import app.shared.ui.base.res.StyleableIds;
import app.view.binding.ViewBase;

public class SessionsListStyle extends ViewBase {
    //View及子View大小
    private int avatarSize = 0;
    private int nameTextSize = 0;
    private int contentTextSize = 0;
    private int timeTextSize = 0;

    //View及子View间距
    private int sessionPaddingLeft = 0;
    private int sessionPaddingTop = 0;
    private int sessionPaddingRight = 0;
    private int sessionPaddingBottom = 0;
    private int reserved = 0;

    //View及子View颜色
    private int nameTextColor;
    private int contentTextColor;
    private int timeTextColor;
    private int unreadBubbleColor = 0;

    private int unreadBubbleRadius = 0;
    private int unreadTextColor = 0;
    private int unreadTextSize = 0;

    public SessionsListStyle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns a style even when no attributes can be read; in that case every size, padding and
     * color stays at the field default of 0, which as a color is fully transparent.
     */
    static SessionsListStyle fromAttributes(Context context, AttributeSet attrs) {
        SessionsListStyle style = new SessionsListStyle(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.SessionsList);

        if (a != null) {
            // getDimensionPixelSize returns the fallback when the attribute is missing and
            // otherwise converts to whole pixels, so 48dp on a density-2 screen becomes 96.
            style.avatarSize = a.getDimensionPixelSize(StyleableIds.SessionsList_avatarSize, style.getDimensionSize(DimenIds.session_avatar_size));

            // Colors resolve to ARGB ints; a color attribute left unset takes the named shared
            // color instead.
            style.contentTextColor = a.getColor(StyleableIds.SessionsList_contentTextColor, style.getColor(ColorIds.warm_grey));
            style.contentTextSize = a.getDimensionPixelSize(StyleableIds.SessionsList_contentTextSize, style.getDimensionSize(DimenIds.session_content_text_size));

            style.timeTextSize = a.getDimensionPixelSize(StyleableIds.SessionsList_timeTextSize, style.getDimensionSize(DimenIds.session_time_text_size));
            style.timeTextColor = a.getColor(StyleableIds.SessionsList_timeTextColor, style.getColor(ColorIds.time_text_color));

            style.nameTextSize = a.getDimensionPixelSize(StyleableIds.SessionsList_nameTextSize, style.getDimensionSize(DimenIds.session_title_text_size));
            style.nameTextColor = a.getColor(StyleableIds.SessionsList_nameTextColor, style.getColor(ColorIds.dark_grey_two));

            style.sessionPaddingLeft = a.getDimensionPixelSize(StyleableIds.SessionsList_sessionPaddingLeft, style.getDimensionSize(DimenIds.session_padding_left));
            style.sessionPaddingTop = a.getDimensionPixelSize(StyleableIds.SessionsList_sessionPaddingTop, style.getDimensionSize(DimenIds.session_padding_top));
            style.sessionPaddingRight = a.getDimensionPixelSize(StyleableIds.SessionsList_sessionPaddingRight, style.getDimensionSize(DimenIds.session_padding_right));
            style.sessionPaddingBottom = a.getDimensionPixelSize(StyleableIds.SessionsList_sessionPaddingBottom, style.getDimensionSize(DimenIds.session_padding_bottom));

            style.unreadBubbleColor = a.getColor(StyleableIds.SessionsList_sessionUnreadBubbleColor, style.getColor(ColorIds.unread_bubble_color));
            style.unreadBubbleRadius = a.getDimensionPixelSize(StyleableIds.SessionsList_sessionUnreadBubbleRadius, style.getDimensionSize(DimenIds.session_unread_bubble_radius));

            style.unreadTextColor = a.getColor(StyleableIds.SessionsList_sessionUnreadTextColor, style.getColor(ColorIds.unread_text_color));
            style.unreadTextSize = a.getDimensionPixelSize(StyleableIds.SessionsList_sessionUnreadTextSize, style.getDimensionSize(DimenIds.session_unread_text_size));
            // The TypedArray is recycled only after every read, since reading from it after
            // recycle is not allowed.
            a.recycle();
        }

        return style;
    }

    public int getContentTextColor() {
        return contentTextColor;
    }

    public int getContentTextSize() {
        return contentTextSize;
    }

    public int getTimeTextColor() {
        return timeTextColor;
    }

    public int getTimeTextSize() {
        return timeTextSize;
    }

    public int getNameTextColor() {
        return nameTextColor;
    }

    public int getNameTextSize() {
        return nameTextSize;
    }

    /**
     * Each call returns a fresh ShapeDrawable, so rows do not share one drawable's state or
     * bounds.
     */
    public Drawable getUnreadBubbleDrawable() {
        ShapeDrawable bg = new ShapeDrawable();
        // SRC_ATOP paints unreadBubbleColor over the shape's own pixels only, so the bubble takes
        // that color while the area outside the rounded rectangle stays transparent.
        bg.setColorFilter(unreadBubbleColor, PorterDuff.Mode.SRC_ATOP);
        float radius = unreadBubbleRadius;
        // RoundRectShape takes eight outer radii as x,y pairs for the four corners; repeating one
        // value gives equal circular corners, so a radius of 10 rounds each corner by 10 px, and
        // the null inset makes a filled shape.
        bg.setShape(new RoundRectShape(new float[]{radius, radius, radius, radius, radius, radius, radius, radius}, null, null));
        return bg;
    }

    public int getUnreadTextColor() {
        return unreadTextColor;
    }

    public int getUnreadTextSize() {
        return unreadTextSize;
    }

    public int getAvatarSize() {
        return avatarSize;
    }

    public int getSessionPaddingLeft() {
        return sessionPaddingLeft;
    }

    public int getSessionPaddingTop() {
        return sessionPaddingTop;
    }

    public int getSessionPaddingRight() {
        return sessionPaddingRight;
    }

    public int getSessionPaddingBottom() {
        return sessionPaddingBottom;
    }
}
