// Stand-in for zyyoona7 WheelView (com.zyyoona7.wheel.WheelView), which no registry serves: a
// scrolling wheel of items (built on the platform NumberPicker) from which one is selected.
package com.zyyoona7.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

public class WheelView<T> extends NumberPicker {

    private List<T> data = new ArrayList<>();

    public WheelView(Context context) {
        super(context);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    public void setData(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, this.data.size() - 1));
        if (!this.data.isEmpty()) {
            String[] texts = new String[this.data.size()];
            for (int i = 0; i < texts.length; i++) {
                texts[i] = String.valueOf(this.data.get(i));
            }
            setDisplayedValues(texts);
        }
        setValue(0);
    }

    public void setSelectedItemPosition(int position) {
        setValue(position);
    }

    public int getSelectedItemPosition() {
        return getValue();
    }

    /** The selected item, or null when the wheel has no items. */
    public T getSelectedItemData() {
        return data.isEmpty() ? null : data.get(getValue());
    }
}
