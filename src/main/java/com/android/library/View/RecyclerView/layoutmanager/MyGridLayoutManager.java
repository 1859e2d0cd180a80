package com.android.library.View.RecyclerView.layoutmanager;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.util.AttributeSet;

/**
 * Scrolling is allowed only while scrollEnabled is true; otherwise the result of the superclass's
 * canScrollVertically() stands.
 */
public class MyGridLayoutManager extends GridLayoutManager implements ScrollControl {

    private boolean scrollEnabled = true;

    public MyGridLayoutManager(Context context,AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public MyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public MyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        // Short-circuits, so super.canScrollVertically() is not consulted while scrollEnabled is false.
        return this.scrollEnabled && super.canScrollVertically();
    }
}
