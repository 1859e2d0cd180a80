/*
 * A radio button with no check mark whose background swaps between two layered images depending on
 * whether it is checked. An integer style, read from the bg_style attribute or set in code, picks
 * which icon pair is shown. setStyle stores that pair in the icon fields and then calls
 * updateBackground, which builds the drawables from those fields, so the fields must be set before
 * the background is built.
 */
package com.misavan.common_business_lib.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.misavan.common_business_lib.R;

public class CreateGangRoomSelectButton extends AppCompatRadioButton {

    /**
     * Starts at 0, which no case handles, so the first setStyle call with any other value always
     * rebuilds the background, while setStyle(0) on a fresh button does nothing.
     */
    private int style;
    private int selectedIcon;
    private int unselectedIcon;

    public CreateGangRoomSelectButton(Context context) {
        super(context);
        init(context, null);
    }

    public CreateGangRoomSelectButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CreateGangRoomSelectButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * setButtonDrawable(null) removes the default radio circle so only the background shows.
     * Without attributes nothing more happens, and no background is set until setStyle is called
     * with a nonzero value.
     */
    private void init(Context context, AttributeSet attrs) {
        setButtonDrawable(null);
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CreateGangRoomSelectButton);
            // Falls back to style 1 when the attribute is absent.
            int style = array.getInt(R.styleable.CreateGangRoomSelectButton_bg_style, 1);
            array.recycle();
            setStyle(style);
        }
    }

    public void setStyle(int style) {
        // Skips all work when the style is unchanged, so repeated calls with the same value never
        // rebuild the drawables.
        if (this.style != style) {
            this.style = style;
            switch (style) {
                case 1:
                    unselectedIcon = R.drawable.icon_create_gang_room_double_unselected;
                    selectedIcon = R.drawable.icon_create_gang_room_double_selected;
                    break;
                case 2:
                    unselectedIcon = R.drawable.icon_create_gang_room_triple_unselected;
                    selectedIcon = R.drawable.icon_create_gang_room_triple_selected;
                    break;
                case 3:
                    unselectedIcon = R.drawable.icon_create_gang_room_pentad_unselected;
                    selectedIcon = R.drawable.icon_create_gang_room_pentad_selected;
                    break;
                case 11: // 上单
                    unselectedIcon = R.drawable.icon_create_gang_room_up_unselected;
                    selectedIcon = R.drawable.icon_create_gang_room_up_selected;
                    break;
                case 12: // 中单
                    unselectedIcon = R.drawable.icon_create_gang_room_mid_unselected;
                    selectedIcon = R.drawable.icon_create_gang_room_mid_selected;
                    break;
                case 13: // 下路
                    unselectedIcon = R.drawable.icon_create_gang_room_down_unselected;
                    selectedIcon = R.drawable.icon_create_gang_room_down_selected;
                    break;
                case 14: // 辅助
                    unselectedIcon = R.drawable.icon_create_gang_room_assist_unselected;
                    selectedIcon = R.drawable.icon_create_gang_room_assist_selected;
                    break;
                case 15: // 打野
                    unselectedIcon = R.drawable.icon_create_gang_room_jungle_unselected;
                    selectedIcon = R.drawable.icon_create_gang_room_jungle_selected;
                    break;
            }
            updateBackground();
        }
    }

    /**
     * Builds two layered drawables, each a rounded-rectangle shape with the icon on top, and
     * combines them in a StateListDrawable. New drawables are created on each call, so calling it
     * again after the icon fields change picks up the new pair.
     */
    public void updateBackground() {
        Resources res = getContext().getResources();
        int paddingTop = dpToPx(6);
        int paddingBottom = dpToPx(24);
        int paddingLeft = dpToPx(15);
        int paddingRight = dpToPx(15);
        LayerDrawable layerDrawable1 = new LayerDrawable(new Drawable[]{res.getDrawable(R.drawable.shape_round_rect_gray), res.getDrawable(unselectedIcon)});
        // The inset applies only to layer 1, the icon: 15dp on each side, 6dp at the top and 24dp
        // at the bottom, while the shape in layer 0 fills the whole view.
        layerDrawable1.setLayerInset(1, paddingLeft, paddingTop, paddingRight, paddingBottom);
        LayerDrawable layerDrawable2 = new LayerDrawable(new Drawable[]{res.getDrawable(R.drawable.shape_hollow_round_rect_yellow), res.getDrawable(selectedIcon)});
        layerDrawable2.setLayerInset(1, paddingLeft, paddingTop, paddingRight, paddingBottom);
        StateListDrawable stateDrawable = new StateListDrawable();
        // StateListDrawable uses the first entry whose state set matches, and a spec of {0}
        // matches any state, so the checked entry must be added before the catch-all.
        stateDrawable.addState(new int[]{android.R.attr.state_checked}, layerDrawable2);
        stateDrawable.addState(new int[]{0}, layerDrawable1);
        setBackground(stateDrawable);
    }

    /**
     * Scales by the display density and truncates, e.g. 15dp at density 2.75 gives 41.25 and so
     * 41px.
     */
    private int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getContext().getResources().getDisplayMetrics());
    }
}
