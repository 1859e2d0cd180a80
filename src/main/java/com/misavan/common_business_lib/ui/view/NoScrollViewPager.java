/*
 * A ViewPager whose swipe paging stays off until setScrollEnable(true). While off, it never
 * intercepts touches, so children still receive them, and it consumes any that reach it; while on,
 * both handlers fall through to ViewPager.
 */
package com.misavan.common_business_lib.ui.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class NoScrollViewPager extends ViewPager {

    /**
     * 是否可以滑动，默认不可以滑动
     */
    private boolean scrollEnabled = false;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!scrollEnabled) {
            // 如果不可以滑动，则不拦截该事件，交给子View处理
            return false;
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!scrollEnabled) {
            // 如果不可以滑动，消耗该事件，上级不再处理
            return true;
        } else {
            return super.onTouchEvent(ev);
        }
    }

    /**
     * Read on every touch event, so a change applies from the next event; paging requested from
     * code does not pass through this flag.
     */
    public void setScrollEnable(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

}
