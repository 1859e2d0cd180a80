package com.android.commonui.weidget.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Base of one item of a navigation bar: a container its subclasses fill with their views.
 */
public class NavigationItem extends FrameLayout {

    public NavigationItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int dp2px(int dp) {
        return dp2px((float) dp);
    }

    public int dp2px(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
