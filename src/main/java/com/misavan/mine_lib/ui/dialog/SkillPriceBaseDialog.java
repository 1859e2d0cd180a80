/*
 * Supplies the bottom-sheet layout for SelectMySkillPriceDialog. In bindView, it fills the
 * current-price label and the selected-price text from that owner, then attaches the add, reduce
 * and confirm listeners. Each listener holds this dialog, so it can reach the owner through the
 * owner field.
 */
package com.misavan.mine_lib.ui.dialog;

import android.content.Context;

import app.res4.LayoutRes;
import app.res4.ResourceIds;
import app.res4.Strings;

import com.android.library.widget.dialog.BottomSheetBaseDialog;
import com.android.library.widget.dialog.DialogViewHolder;

class SkillPriceBaseDialog extends BottomSheetBaseDialog {

    final SelectMySkillPriceDialog owner;

    SkillPriceBaseDialog(SelectMySkillPriceDialog dialog, Context context) {
        super(context);
        this.owner = dialog;
    }

    @Override
    public void bindView(final DialogViewHolder holder, final BottomSheetBaseDialog dialog) {
        // The price is truncated to an int before formatting, so a price of 12.5 fills the string
        // resource with "12".
        holder.setText(ResourceIds.tv_my_skill_current_price, owner.getString(Strings.price_of_one_round,""+(int)owner.price));
        // Uses the same "N币" text that increasePrice and decreasePrice write, so the label looks
        // the same before and after a step.
        holder.setText(ResourceIds.tv_my_skill_price_select, owner.selectedPrice+"币");
        holder.setOnClickListener(ResourceIds.ib_my_skill_add, new AddClickListener(this, holder));
        holder.setOnClickListener(ResourceIds.ib_my_skill_reduce, new ReduceClickListener(this, holder));
        holder.setOnClickListener(ResourceIds.btn_sure, new ConfirmClickListener(this));
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes.dialog_my_skill_price_select;
    }
}
