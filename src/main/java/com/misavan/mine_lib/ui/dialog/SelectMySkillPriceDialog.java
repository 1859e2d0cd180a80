package com.misavan.mine_lib.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.widget.ImageView;

import com.misavan.common_business_lib.ColorIds;
import app.res4.DrawableIds;
import app.res4.ResourceIds;
import app.ui.ext.ImageExtKt;

import com.android.library.widget.dialog.DialogViewHolder;

/**
 * A bottom-anchored dialog fragment that lets the user step an integer price between minPrice and
 * maxPrice and confirm it. onCreateDialog builds a SkillPriceBaseDialog, whose bindView fills its
 * texts from price and selectedPrice. It also wires add, reduce and confirm listeners that call
 * back into increasePrice, decreasePrice and listener here. setPrice and setPriceRange belong
 * before the dialog is shown, since selectedPrice is the state that all of these share.
 */
public class SelectMySkillPriceDialog extends DialogFragment {

    /**
     * Package-private so ConfirmClickListener can read it. When it is null, confirm only
     * dismisses.
     */
    OnPriceSelectedListener listener;

    /**
     * Used only for the current-price label. The buttons change selectedPrice, never this field.
     */
    float price;
    int selectedPrice;
    /**
     * Records that a button has been greyed and disabled. The opposite move then knows it must
     * restore that button's icon and clickability.
     */
    private boolean addMaxed;
    private boolean reduceMaxed;
    /**
     * With the defaults, the range is 0 to 20 inclusive.
     */
    private int maxPrice = 20;
    private int minPrice = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        SkillPriceBaseDialog dialog = new SkillPriceBaseDialog(this, getContext());
        dialog.setWidth(-1);
        dialog.setGravity(Gravity.BOTTOM);
        return dialog;
    }

    void increasePrice(ImageView btnAdd, DialogViewHolder holder) {
        // The add button is disabled only on the tap that finds the price already at maxPrice, not
        // on the tap that reaches it. With a max of 20 and a price of 19, one tap shows 20 and the
        // next tap greys the button.
        boolean canIncrease = selectedPrice < maxPrice;
        if(canIncrease) {
            selectedPrice++;
            String text = selectedPrice+"币";
            holder.setText(ResourceIds.tv_my_skill_price_select, text);
            // Stepping up leaves room below, so a reduce button disabled at the minimum is
            // restored here.
            if(reduceMaxed) {
                reduceMaxed = false;
                ImageView btnReduce = (ImageView) holder.findView(ResourceIds.ib_my_skill_reduce);
                btnReduce.setImageResource(DrawableIds.ic_my_skill_reduce);
                btnReduce.setClickable(true);
            }
        }else {
            addMaxed = true;
            ImageExtKt.setImageResTinted(btnAdd, DrawableIds.ic_my_skill_add, ColorIds.colorTextG2);
            btnAdd.setClickable(false);
        }
    }

    final void decreasePrice(ImageView btnDecrease, DialogViewHolder holder) {
        // This mirrors increasePrice. With a min of 0 and a price of 1, one tap shows 0 and the
        // next tap greys and disables the reduce button.
        boolean canDecrease = selectedPrice > minPrice;
        if(canDecrease) {
            selectedPrice--;
            String text = selectedPrice+"币";
            holder.setText(ResourceIds.tv_my_skill_price_select, text);
            // Stepping down leaves room above, so an add button disabled at the maximum is
            // restored here.
            if(addMaxed) {
                addMaxed = false;
                ImageView btnAdd = (ImageView) holder.findView(ResourceIds.ib_my_skill_add);
                btnAdd.setImageResource(DrawableIds.ic_my_skill_add);
                btnAdd.setClickable(true);
            }
        }else {
            reduceMaxed = true;
            ImageExtKt.setImageResTinted(btnDecrease, DrawableIds.ic_my_skill_reduce, ColorIds.colorTextG2);
            btnDecrease.setClickable(false);
        }
    }

    /**
     * 设置当前价格
     * @param price 价格
     */
    public void setPrice(float price) {
        this.price = price;
        // The cast truncates toward zero, so 12.9 becomes 12. The result is not clamped to the
        // price range.
        this.selectedPrice = (int) price;
    }

    /**
     * 设置最大价格和最小价格
     * @param maxPrice 最大价格
     * @param minPrice 最小价格
     */
    public void setPriceRange(int maxPrice,int minPrice){
        this.maxPrice = maxPrice;
        this.minPrice = minPrice;
    }

    public void setListener(OnPriceSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnPriceSelectedListener {
        void onPriceSelected(int price);
    }
}
