/*
 * Single-line text field that shows a clear icon at its right edge while it has focus and holds
 * text, and empties itself when a touch is released over that icon. Every constructor ends in
 * init, which picks the icon (an existing right compound drawable, or a default selector), hides
 * it, and registers the view as its own focus and text listener. onFocusChange and onTextChanged
 * share the focused flag to decide visibility, and setClearIconVisible replaces only the right
 * drawable while keeping the other three sides. An optional FocusListener is notified each time
 * focus is gained.
 */
package com.misavan.android.lib.kk_common_sdk.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.res2.DrawableIds;

/**
 * 带清除图标的输入框
 */
public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {
    /**
     * 清除图标
     */
    private Drawable clearDrawable;
    /**
     * 是否聚焦
     */
    private boolean focused;

    /**
     * Public and also set through setListener; when null, gaining focus notifies no one.
     */
    public FocusListener listener;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 初始化进行相应的设置
     */
    private void init() {
        setSingleLine();
        // Index 2 is the right-side drawable, so a right drawable given in the layout is reused as
        // the clear icon.
        clearDrawable = getCompoundDrawables()[2];
        if (clearDrawable == null) {
            clearDrawable = getResources().getDrawable(DrawableIds.ic_delete_selector);
        }
        // setCompoundDrawables draws with the bounds the drawable already has, so the icon is
        // sized to its intrinsic width and height here.
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        //====默认,先隐藏=======================================
        setClearIconVisible(false);
        //===监听焦点和文字变化=========
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Stored so that onTextChanged shows the icon only while the field is focused.
        focused = hasFocus;
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
            if(listener != null) {
                listener.onFocus();
            }
        } else {
            setClearIconVisible(false);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (focused) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * 设置清除图标的显示与隐藏，调用setCompoundDrawables为EditText绘制上去
     *
     * @param visible
     */
    public void setClearIconVisible(boolean visible) {
        Drawable right = visible ? clearDrawable : null;
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    /**
     * 当手指抬起的位置在clean的图标的区域
     * 我们将此视为进行清除操作
     * getWidth():得到控件的宽度
     * event.getX():抬起时的坐标(该坐标是相对于控件本身而言的)
     * getTotalPaddingRight():clean的图标的左边缘至控件右边缘的距离
     * getPaddingRight():clean的图标的右边缘至控件右边缘的距离
     * 于是:
     * getWidth() - getTotalPaddingRight()表示：
     * 控件左边到clean的图标的左边缘的区域
     * getWidth() - getPaddingRight()表示：
     * 控件左边到clean的图标的右边缘的区域
     * 所以这两者之间的区域便是清除图标所在的区域
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            //如果存在(不等于null)
            if (getCompoundDrawables()[2] != null) {
                // Only x is tested: with width 300, total right padding 60 and right padding 10, a
                // release at any x between 240 and 290 clears the text, at any height.
                boolean isInnerWidth = event.getX() > (getWidth() - getTotalPaddingRight()) && (event.getX() < ((getWidth() - getPaddingRight())));
                if (isInnerWidth) {
                    setText("");
                }
            }
        }
        // The event is always passed on to the superclass, even after clearing, so normal touch
        // handling still runs.
        return super.onTouchEvent(event);
    }

    /**
     * 设置图标
     *
     * @param drawableId 图标资源id
     */
    public void setClearDrawable(int drawableId) {
        // Only replaces the stored icon; an icon already on screen stays until the next
        // setClearIconVisible call.
        clearDrawable = getResources().getDrawable(drawableId);
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
    }

    public void setListener(FocusListener listener) {
        this.listener = listener;
    }

    public interface FocusListener {
        void onFocus();
    }
}
