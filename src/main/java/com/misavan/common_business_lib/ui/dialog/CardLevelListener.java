/*
 * Copies the name of the checked level button into the fragment's level field, which
 * CardCreateClickListener later sends to the callback.
 */
package com.misavan.common_business_lib.ui.dialog;

import com.misavan.common_business_lib.ui.viewgroup.checkbuttonlayout.CheckButtonLayout;

class CardLevelListener implements CheckButtonLayout.OnCheckedChangeListener {
    final CardListSelectDialogView dialog;


    CardLevelListener(CardListSelectDialogView dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(int index, String name) {
        dialog.dialog.level = name;
    }
}
