/*
 * getItemOffsets reserves a strip about 8 dp high below every attached row, and onDraw fills that
 * strip with the given paint, spanning from the list's left padding to its right padding edge.
 */
package com.misavan.common_business_lib.ui.viewgroup;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws a divider in the list's paint below every row, the load-more footer included.
 */
class RoomItemDecoration extends RecyclerView.ItemDecoration {

    final GangRoomRecyclerView list;
    final Paint paint;
    final int height;

    RoomItemDecoration(GangRoomRecyclerView list, Paint paint, Context context) {
        this.list = list;
        this.paint = paint;
        // Converts 8 dp to pixels, for example 24 px at density 3; the cast drops any fraction.
        this.height = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, height);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only the children currently laid out are painted. Each strip starts at the child's
        // bottom, which is where its reserved offset begins.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            c.drawRect(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(),
                    child.getBottom() + height, paint);
        }
    }
}
