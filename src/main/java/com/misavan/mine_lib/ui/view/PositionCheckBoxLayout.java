/*
 * Shows a row of equally wide check boxes, one per label passed to setPositionList, and tracks
 * which indices are checked. Each rebuild discards the old boxes and attaches a
 * PositionCheckListener to each new one. That listener does all updates to checkPositions, whether
 * a box is toggled by the user or by setCheckPositionList. Boxes that are pre-checked during a
 * rebuild are checked before their listener is attached, so they do not change the list.
 */
package com.misavan.mine_lib.ui.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.misavan.common_business_lib.ColorIds;
import app.res4.DrawableIds;

import com.android.library.core.util.display.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * description : 位置多选控件
 */

public class PositionCheckBoxLayout extends LinearLayout {

    List<String> items=new ArrayList<>();

    /**
     * Indices into items of the checked boxes, in the order they were checked.
     * PositionCheckListener reads and changes this list directly.
     */
    List<Integer> checkPositions=new ArrayList<>();

    List<CheckBox> checkBoxes=new ArrayList<>();



    public PositionCheckBoxLayout(Context context) {
        this(context, null);
    }

    public PositionCheckBoxLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PositionCheckBoxLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Field initializers have already run, so items is empty here and this call only clears
        // the layout.
        rebuildCheckBoxes();
    }


    private void rebuildCheckBoxes(){
        removeAllViews();
        checkBoxes.clear();

        for (int i = 0; i < items.size(); i++) {
            String item = items.get(i);
            CheckBox checkBox = new CheckBox(getContext());
            checkBox.setTextSize(12);
            checkBox.setTextColor(ContextCompat.getColor(getContext(),ColorIds.colorTextG3));
            checkBox.setPadding(DensityUtils.dp2px(getContext(),7),0,0,0);
            checkBox.setButtonDrawable(ContextCompat.getDrawable(getContext(),DrawableIds.position_check_box_btn_bg));
            checkBox.setText(item);
            // The tag is the box's index, and the listener stores it in checkPositions.
            checkBox.setTag(i);

            // Re-checks indices already in checkPositions before the listener exists, so they are
            // not added a second time.
            for (Integer i1 : checkPositions) {
                if (i == i1) {
                    checkBox.setChecked(true);
                }
            }

            checkBox.setOnCheckedChangeListener(new PositionCheckListener(this));
            // Width 0 with weight 1 splits the row equally; for example, three labels each get one
            // third.
            LayoutParams layoutParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
            addView(checkBox, layoutParams);
            checkBoxes.add(checkBox);
        }
    }

    public List<Integer> getCheckPositionList() {
        return checkPositions;
    }


    /**
     * Matches labels, not indices. Unchecking every box first lets the listener remove each index.
     * Then, for each label, only the first box with equal text is checked. Those checks pass
     * through the listener, so any beyond three are refused, and labels with no match are ignored.
     */
    public void setCheckPositionList(List<String> checkPositions) {
        for (int i = 0; i < checkBoxes.size(); i++) {
            checkBoxes.get(i).setChecked(false);
        }

        for (String t : checkPositions) {
            for (int i = 0; i < checkBoxes.size(); i++) {
                if(TextUtils.equals(t,checkBoxes.get(i).getText().toString())){
                    checkBoxes.get(i).setChecked(true);
                    break;
                }
            }
        }
    }

    public void setPositionList(List<String> items) {
        this.items = items;
        rebuildCheckBoxes();
    }
}
