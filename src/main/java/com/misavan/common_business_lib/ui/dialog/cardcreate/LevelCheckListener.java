/*
 * Writes the rank row's newly checked position into the owning CardCreateDialog, where it is read
 * on submit as an index into CardEnum.Rank.values().
 */
package com.misavan.common_business_lib.ui.dialog.cardcreate;

import com.misavan.common_business_lib.ui.viewgroup.checkbuttonlayout.CheckButtonLayout;

class LevelCheckListener implements CheckButtonLayout.OnCheckedChangeListener{

    final CardCreateDialogView dialogView;

    LevelCheckListener(CardCreateDialogView dialogView) {
        this.dialogView = dialogView;
    }


    @Override
    public void onCheckedChanged(int position, String text) {
        dialogView.dialog.selectedRankIndex = position;
    }
}
