/*
 * After inflation, walks every nested ViewGroup depth-first and records each RadioButton, making
 * this group its check listener. When one recorded button becomes checked, the group unchecks all
 * the other recorded buttons and reports the checked button's id to its own listener.
 */
package com.misavan.common_business_lib.ui.viewgroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import java.util.ArrayList;
import java.util.List;

/**
 * A radio group whose buttons may sit in nested layouts (rows of a form): checking one unchecks
 * the others and tells the listener.
 */
public class RadioGroupEx extends LinearLayout implements CompoundButton.OnCheckedChangeListener {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(RadioGroupEx group, int checkedId);
    }

    private final List<RadioButton> buttons = new ArrayList<>();
    private OnCheckedChangeListener listener;

    public RadioGroupEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Collecting here, once the XML children are attached, is what finds the nested buttons,
        // because the constructor runs before any child exists.
        collect(this);
    }

    private void collect(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RadioButton) {
                buttons.add((RadioButton) child);
                ((RadioButton) child).setOnCheckedChangeListener(this);
            } else if (child instanceof ViewGroup) {
                collect((ViewGroup) child);
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Unchecking the others below calls back here with isChecked false. Returning early stops
        // those calls from unchecking further buttons or being reported.
        if (!isChecked) {
            return;
        }
        for (RadioButton other : buttons) {
            if (other != button) {
                other.setChecked(false);
            }
        }
        if (listener != null) {
            // Example: checking the button with id 7 unchecks every other recorded button, and the
            // listener receives checkedId 7.
            listener.onCheckedChanged(this, button.getId());
        }
    }
}
