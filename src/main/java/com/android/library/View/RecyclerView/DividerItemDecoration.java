/*
 * Reserves dividerSize pixels below each row in getItemOffsets and paints the drawable into that
 * gap in onDraw. The divider is inset by the margin from the list's padding on the left and right.
 */
package com.android.library.View.RecyclerView;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws the drawable under each row of a vertical list, inset by the margin on both sides.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;
    private int dividerSize;
    private int margin;

    public DividerItemDecoration(Drawable divider) {
        this.divider = divider;
        // Drawables with no intrinsic height, such as a plain color, report -1 or 0, so the
        // divider falls back to 1 pixel.
        this.dividerSize = divider.getIntrinsicHeight() > 0 ? divider.getIntrinsicHeight() : 1;
    }

    public void setDividerSize(int dividerSize) {
        this.dividerSize = dividerSize;
    }

    public void setMargin(int margin) {
        this.margin = margin;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, dividerSize);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft() + margin;
        // For example, width 1080 with no padding and margin 32 makes the divider span 32 to 1048.
        int right = parent.getWidth() - parent.getPaddingRight() - margin;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Starts below the row's bottom margin, so it fills the offset added in
            // getItemOffsets.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            divider.setBounds(left, top, right, top + dividerSize);
            divider.draw(canvas);
        }
    }
}
