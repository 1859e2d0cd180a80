/*
 * Writes the platform row's newly checked position into the owning CardCreateDialog, where the
 * submit listener uses it as an index into CardEnum.platformType.values().
 */
package com.misavan.common_business_lib.ui.dialog.cardcreate;

import com.misavan.common_business_lib.ui.viewgroup.checkbuttonlayout.CheckButtonLayout;

class AreaCheckListener implements CheckButtonLayout.OnCheckedChangeListener {

    final CardCreateDialogView dialogView;

    AreaCheckListener(CardCreateDialogView dialogView) {
        this.dialogView = dialogView;
    }

    @Override
    public void onCheckedChanged(int position, String text) {
        dialogView.dialog.selectedPlatformIndex = position;
    }
}
