package com.misavan.android.lib.kk_common_sdk.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A red badge on another view: a dot, or a count, at the target's top right corner. It hides
 * itself while there is nothing to show.
 */
public class RedDotView extends TextView {

    private int badgeCount;

    public RedDotView(Context context) {
        super(context);
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setColor(Color.RED);
        setBackground(background);
        setTextColor(Color.WHITE);
        setTextSize(10);
        setGravity(Gravity.CENTER);
        setVisibility(GONE);
    }

    /** Puts the badge over the target: the target is wrapped in a frame in its parent. */
    public void setTargetView(View target) {
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent == null) return;
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams params = target.getLayoutParams();
        parent.removeView(target);
        FrameLayout frame = new FrameLayout(getContext());
        frame.addView(target, new FrameLayout.LayoutParams(params.width, params.height));
        frame.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        parent.addView(frame, index, params);
    }

    /** Margins of the badge inside the target's frame, in dp. */
    public void setOffset(int left, int top, int right, int bottom) {
        float density = getResources().getDisplayMetrics().density;
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
        if (params == null) return;
        params.setMargins((int) (left * density), (int) (top * density), (int) (right * density), (int) (bottom * density));
        setLayoutParams(params);
    }

    /** Shows a plain dot of the given size in dp, without a number. */
    public void setBadgeView(int sizeDp) {
        int size = (int) (sizeDp * getResources().getDisplayMetrics().density);
        setText("");
        setMinimumWidth(size);
        setMinimumHeight(size);
        setWidth(size);
        setHeight(size);
        setVisibility(VISIBLE);
    }

    /** Shows the count; 0 or less hides the badge. */
    public void setBadgeCount(int count) {
        badgeCount = count;
        setText(count > 0 ? String.valueOf(count) : "");
        setVisibility(count > 0 ? VISIBLE : GONE);
    }

    public int getBadgeCount() {
        return badgeCount;
    }
}
