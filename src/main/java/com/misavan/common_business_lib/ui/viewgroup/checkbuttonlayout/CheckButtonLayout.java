/*
 * Builds one TextView button per entry in names and shows at most one of them as selected. Each
 * button gets a CheckButtonClickListener that carries its index; a click calls setSelectPosition
 * and then the OnCheckedChangeListener. The style setters restyle the existing TextView children
 * and also store the value, so later rebuilds reuse it. selectPosition is the only selection
 * state, and -1 means no button is selected.
 */
package com.misavan.common_business_lib.ui.viewgroup.checkbuttonlayout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.TextView;

import com.misavan.common_business_lib.ColorIds;
import com.misavan.common_business_lib.DrawableIds;

import java.util.ArrayList;
import java.util.List;

public class CheckButtonLayout extends WarpLinearLayout {


    /**
     * setNames keeps this list by reference, and CheckButtonClickListener reads it to look up the
     * clicked name. Edits to the caller's list therefore change the reported names without
     * redrawing the buttons.
     */
    List<String> names = new ArrayList<>();
    OnCheckedChangeListener onCheckedChangeListener;
    /**
     * Starts at 0, so the first button built is selected until clearSelection sets -1.
     */
    private int selectPosition;

    private int textSize = 12;

    /**
     * Field initializers run after the superclass constructor returns, so getContext() is already
     * usable here and rebuildViews in the constructor sees this value.
     */
    private ColorStateList textColorStateList = createColorStateList(ContextCompat.getColor(getContext(), ColorIds.white),
            ContextCompat.getColor(getContext(), ColorIds.colorTextG2));
    private int textBackgroundResource = DrawableIds.selector_yellow_or_gray_radio_btn;

    public CheckButtonLayout(Context context) {
        this(context, null);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
    }

    public List<String> getNames() {
        return names;
    }

    public OnCheckedChangeListener getOnCheckedChangeListener() {
        return onCheckedChangeListener;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setNames(List<String> names) {
        this.names = names;
        rebuildViews();
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    /**
     * Expects the index of an existing child. The previous button is deselected first unless the
     * selection was cleared to -1.
     */
    public void setSelectPosition(int selectPosition) {

        if (this.selectPosition != -1)
            getChildAt(this.selectPosition).setSelected(false);

        this.selectPosition = selectPosition;
        getChildAt(this.selectPosition).setSelected(true);
    }

    public void setTextBackgroundResource(int textBackgroundResource) {
        this.textBackgroundResource = textBackgroundResource;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof TextView) {
                ((TextView) getChildAt(i)).setBackgroundResource(this.textBackgroundResource);
            }
        }
    }

    public void setTextColorStateList(ColorStateList textColorStateList) {
        this.textColorStateList = textColorStateList;

        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof TextView) {
                ((TextView) getChildAt(i)).setTextColor(this.textColorStateList);
            }
        }
    }

    /**
     * TextView.setTextSize(float) reads the value in scaled pixels, so the default 12 means 12sp.
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;

        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof TextView) {
                ((TextView) getChildAt(i)).setTextSize(this.textSize);
            }
        }
    }

    public CheckButtonLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    /**
     * Discards all children and builds one TextView per name, styled from the stored fields. The
     * stored selectPosition stays selected if it is still below names.size().
     */
    private void rebuildViews() {
        removeAllViews();
        for (int i = 0; i < names.size(); i++) {
            TextView view = new TextView(getContext());

            view.setBackgroundResource(textBackgroundResource);
            view.setText(names.get(i));

            if (selectPosition == i)
                view.setSelected(true);

            view.setOnClickListener(new CheckButtonClickListener(this, i));
            view.setTextSize(textSize);
            if (textColorStateList != null)
                view.setTextColor(textColorStateList);
            addView(view);
        }
    }

    /**
     * States are tried in order and the first match wins: a selected, enabled button gets
     * selectedColor, and any other enabled button gets normalColor.
     */
    private ColorStateList createColorStateList(int selectedColor, int normalColor) {
        int[] colors = new int[]{selectedColor, normalColor};
        int[][] states = new int[2][];
        states[0] = new int[]{android.R.attr.state_selected, android.R.attr.state_enabled};
        states[1] = new int[]{android.R.attr.state_enabled};
        return new ColorStateList(states, colors);
    }

    public void clearSelection() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(false);
        }
        // With -1, no index matches in rebuildViews, and setSelectPosition skips deselecting.
        selectPosition=-1;
    }

    /**
     * The first argument is the index just clicked, already stored as the selection, and name is
     * its entry in names.
     */
    public interface OnCheckedChangeListener {
        void onCheckedChanged(int preSelectPosition, String name);
    }

    public CheckButtonLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
        rebuildViews();
    }


}
