/*
 * A LinearLayoutManager whose vertical scrolling can be switched off through the scrollEnabled
 * flag. Every constructor only forwards to the matching superclass constructor, and the flag
 * starts true, so by default it behaves like its superclass.
 */
package com.android.library.View.RecyclerView.layoutmanager;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;

/**
 * Same gate as MyGridLayoutManager: canScrollVertically() gives false whenever scrollEnabled is false, else defers
 * to the superclass.
 */
public class MyLinearLayoutManager extends LinearLayoutManager implements ScrollControl{

    /**
     * Only canScrollVertically reads this flag, so horizontal scrolling is not gated.
     */
    private boolean scrollEnabled = true;

    public MyLinearLayoutManager(Context context) {
        super(context);
    }

    public MyLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public MyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }


    @Override
    public boolean canScrollVertically() {
        return this.scrollEnabled && super.canScrollVertically();
    }
}
