/*
 * Arranges its visible children in rows, left to right, and starts a new row when the next child
 * would pass the right padding edge. onMeasure and onLayout walk the children with the same wrap
 * rule, so the measured height matches where onLayout places them. Both skip GONE children. Both
 * gaps start at 8dp, and each setter re-runs layout.
 */
package com.misavan.common_business_lib.ui.viewgroup.checkbuttonlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right and wraps to a new row when a child no longer fits.
 * Horizontal space goes between the children of a row, vertical space between rows.
 */
public class WarpLinearLayout extends ViewGroup {

    /**
     * Gap in pixels added after each child in a row. A row's trailing gap is never counted in the
     * measured width.
     */
    private int horizontalSpace;
    private int verticalSpace;

    public WarpLinearLayout(Context context) {
        this(context, null);
    }

    public WarpLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WarpLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 8dp converted to pixels, so at density 3.0 both gaps start at 24px.
        horizontalSpace = verticalSpace = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    public void setHorizontal_Space(int space) {
        horizontalSpace = space;
        requestLayout();
    }

    public void setVertical_Space(int space) {
        verticalSpace = space;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With an UNSPECIFIED width no row can overflow, so every child stays on one row.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0, rowHeight = 0, height = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // The x > 0 test puts a child wider than the row on a row of its own instead of
            // leaving an empty row above it. Example with maxWidth 200, gap 8 and three 90px
            // children: x goes 0, 98, 196, and 196 + 90 > 200 wraps the third child.
            if (x > 0 && x + w > maxWidth) {
                height += rowHeight + verticalSpace;
                x = 0;
                rowHeight = 0;
            }
            x += w;
            // Widest is taken before the gap is added, so a row's trailing gap does not widen the
            // view.
            widest = Math.max(widest, x);
            x += horizontalSpace;
            rowHeight = Math.max(rowHeight, h);
        }
        height += rowHeight;
        // EXACTLY keeps the given width. Otherwise the width is the widest row plus padding, which
        // resolveSize then caps under AT_MOST.
        int width = widthMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(widthMeasureSpec)
                : widest + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // This is the same test as in onMeasure, shifted by the left padding, so rows break at
            // the same children.
            if (x > getPaddingLeft() && x + w > maxRight) {
                y += rowHeight + verticalSpace;
                x = getPaddingLeft();
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + horizontalSpace;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
