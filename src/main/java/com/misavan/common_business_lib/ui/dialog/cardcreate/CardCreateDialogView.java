/*
 * Bottom sheet for the card form, tied to one CardCreateDialog whose fields it reads and whose
 * listeners write the user's choices back.
 */
package com.misavan.common_business_lib.ui.dialog.cardcreate;

import android.content.Context;
import android.support.annotation.NonNull;

import com.android.library.widget.dialog.BottomSheetBaseDialog;
import com.android.library.widget.dialog.DialogViewHolder;
import com.misavan.common_business_lib.LayoutIds;
import com.misavan.common_business_lib.ResourceIds;
import com.misavan.common_business_lib.ui.viewgroup.checkbuttonlayout.CheckButtonLayout;

class CardCreateDialogView extends BottomSheetBaseDialog {

    final CardCreateDialog dialog;

    CardCreateDialogView(CardCreateDialog dialog, @NonNull Context context) {
        super(context);
        this.dialog = dialog;
    }


    /**
     * Fills both button rows from the fragment's name lists and stored indices, so a rebuilt sheet
     * shows the last choice. It also restores a saved nickname and gives the confirm button a
     * SubmitClickListener that holds this view holder.
     */
    @Override
    public void bindView(DialogViewHolder viewHolder, BottomSheetBaseDialog baseDialog) {
        CheckButtonLayout cblArea = (CheckButtonLayout) viewHolder.findView(ResourceIds.cbl_area);
        cblArea.setNames(dialog.platformNames);
        cblArea.setSelectPosition(dialog.selectedPlatformIndex);
        cblArea.setOnCheckedChangeListener(new AreaCheckListener(this));
        if (dialog.textSize != 0)
            cblArea.setTextSize(dialog.textSize);

        CheckButtonLayout cblLevel = (CheckButtonLayout) viewHolder.findView(ResourceIds.cbl_level);
        cblLevel.setNames(dialog.rankNames);
        cblLevel.setSelectPosition(dialog.selectedRankIndex);
        cblLevel.setOnCheckedChangeListener(new LevelCheckListener(this));
        if (dialog.textSize != 0)
            cblLevel.setTextSize(dialog.textSize);


        // SubmitClickListener sets nickName on every confirm click, so the last submitted text
        // reappears when the sheet is rebuilt.
        if (dialog.nickName != null)
            viewHolder.setText2(ResourceIds.et_nick_name, dialog.nickName);

        viewHolder.findView(ResourceIds.btn_sure).setOnClickListener(new SubmitClickListener(this, viewHolder));

    }

    @Override
    public int getLayoutRes() {
        return LayoutIds.dialog_card_create;
    }

}
