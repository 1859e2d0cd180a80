/*
 * Copies the name of the checked platform button into the fragment's platform field, which
 * CardCreateClickListener later sends as the first callback argument.
 */
package com.misavan.common_business_lib.ui.dialog;

import com.misavan.common_business_lib.ui.viewgroup.checkbuttonlayout.CheckButtonLayout;

class CardPlatformListener implements CheckButtonLayout.OnCheckedChangeListener {
    final CardListSelectDialogView dialog;


    CardPlatformListener(CardListSelectDialogView dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(int index, String name) {
        dialog.dialog.platform = name;
    }
}
