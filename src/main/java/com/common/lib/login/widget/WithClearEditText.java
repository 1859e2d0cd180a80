/*
 * An edit text that shows a clear icon at its right edge only while it has focus and holds text.
 * Focus and text changes both recompute whether the icon is shown, and a touch released over the
 * icon's strip empties the text, which in turn hides the icon.
 */
package com.common.lib.login.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;

import app.res3.DrawableRes;

/**
 * EditText showing a clear icon on the right while focused and not empty;
 * tapping the icon clears the text.
 */
public class WithClearEditText extends AppCompatEditText {
    private Drawable clearIcon;

    public WithClearEditText(Context context) {
        super(context);
        initClearIcon();
    }


    public WithClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initClearIcon();
    }

    public WithClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initClearIcon();
    }

    private void initClearIcon() {
        // setCompoundDrawables draws with the bounds already set on the drawable, so the intrinsic
        // size is set here once per instance.
        clearIcon = ContextCompat.getDrawable(getContext(), DrawableRes.icon_clear);
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // This replaces all four compound drawables, so any left, top or bottom drawable set
        // elsewhere is removed.
        setCompoundDrawables(null, null, focused && length() > 0 ? clearIcon : null, null);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Checked on each text change, so the icon appears with the first typed character and goes
        // when the text is emptied.
        setCompoundDrawables(null, null, hasFocus() && length() > 0 ? clearIcon : null, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Index 2 is the right drawable, so taps clear the text only while the icon is shown.
            if (clearIcon != null && getCompoundDrawables()[2] != null) {
                // The hit strip is the icon's width just inside the right padding; for example
                // width 300, paddingRight 20 and icon width 40 make x from 240 to 280 clear the
                // text.
                if (event.getX() <= (getWidth() - getPaddingRight())
                        && event.getX() >= (getWidth() - getPaddingRight() - clearIcon.getBounds().width())) {
                    setText("");
                }
            }
        }
        // The event still goes to super, so normal cursor and focus handling run even after a
        // clear.
        return super.onTouchEvent(event);
    }
}
