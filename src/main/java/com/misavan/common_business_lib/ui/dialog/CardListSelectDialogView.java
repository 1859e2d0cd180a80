/*
 * Builds the card creation sheet from its layout and wires its controls to the owning fragment.
 * The platform and level button groups are filled from the fragment's arrays, and their listeners
 * copy each checked name back into the fragment. The confirm button gets a CardCreateClickListener
 * that holds this sheet and the view holder, so it can read the nickname field.
 */
package com.misavan.common_business_lib.ui.dialog;

import android.content.Context;

import com.android.library.widget.dialog.BottomSheetBaseDialog;
import com.android.library.widget.dialog.DialogViewHolder;
import com.misavan.common_business_lib.LayoutIds;
import com.misavan.common_business_lib.ResourceIds;
import com.misavan.common_business_lib.ui.viewgroup.checkbuttonlayout.CheckButtonLayout;

import java.util.Arrays;

/**
 * 创建名片
 */
class CardListSelectDialogView extends BottomSheetBaseDialog {

    /**
     * Owning fragment, which stores the picked values and the callback.
     */
    final CardListSelectDialog dialog;

    CardListSelectDialogView(CardListSelectDialog dialog, Context context) {
        super(context);
        this.dialog = dialog;
    }

    @Override
    public int getLayoutRes() {
        return LayoutIds.dialog_card_create;
    }

    @Override
    public void bindView(DialogViewHolder holder, BottomSheetBaseDialog sheet) {
        CheckButtonLayout areaLayout = (CheckButtonLayout) holder.findView(ResourceIds.cbl_area);
        // Names come straight from the fragment's array, in the array's order.
        areaLayout.setNames(Arrays.asList(dialog.platforms));
        areaLayout.setOnCheckedChangeListener(new CardPlatformListener(this));

        CheckButtonLayout levelLayout = (CheckButtonLayout) holder.findView(ResourceIds.cbl_level);
        levelLayout.setNames(Arrays.asList(dialog.levels));
        levelLayout.setOnCheckedChangeListener(new CardLevelListener(this));

        holder.findView(ResourceIds.btn_sure).setOnClickListener(new CardCreateClickListener(this, holder));
    }
}
