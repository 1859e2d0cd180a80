/*
 * Reserves space between the card rows and draws the dialog's title text above the first row. The
 * offsets give row 0 a 60dp top gap, and onDrawOver centers the title in that gap. The title moves
 * up with the list and stops being drawn once row 0 is scrolled out of view.
 */
package com.misavan.common_business_lib.ui.dialog;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

class FilterHeaderDecoration extends RecyclerView.ItemDecoration {
    final CardFilterDialog dialog;

    FilterHeaderDecoration(CardFilterDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // With no attached children, the offsets stay as the base class left them.
        if (parent.getChildCount() == 0) {
            return;
        }
        int position = parent.getChildAdapterPosition(view);

        if (position == 0) {
            // Example: at density 2.0, row 0 gets 120px above and 20px below, while other rows get
            // only 20px below.
            outRect.set(0, dialog.dpToPx(60), 0, dialog.dpToPx(10));
        } else {
            outRect.set(0, 0, 0, dialog.dpToPx(10));
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        View view = parent.getChildAt(0);
        // childCount is tested first, so the null child of an empty list is never passed to
        // getChildAdapterPosition.
        if (parent.getChildCount() == 0 || parent.getChildAdapterPosition(view) == 0) {
            // header
            Paint.FontMetrics metrics = dialog.paint.getFontMetrics();
            // Distance from the vertical center of the text to its baseline, so adding it to a
            // center y gives the baseline y for drawText.
            float fontHeight = (metrics.bottom - metrics.top) / 2 - metrics.bottom;
            float toTop;
            if (parent.getChildCount() > 0 && parent.getChildAdapterPosition(view) == 0) {
                // Example: unscrolled, row 0's top is at 60dp, so the baseline sits at 30dp plus
                // fontHeight, the middle of the gap; scrolling moves it up by the same amount.
                toTop = view.getTop() + fontHeight - dialog.dpToPx(30);
            } else {
                toTop = dialog.dpToPx(30) + fontHeight;
            }
            c.drawText("选择加入局名片", parent.getWidth() / 2, toTop, dialog.paint);
        }
    }
}
