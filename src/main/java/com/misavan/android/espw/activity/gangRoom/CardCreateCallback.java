/*
 * Success listener that the create-room activity attaches to its card-create dialog before showing
 * it; it holds a reference to that activity.
 */
package com.misavan.android.espw.activity.gangRoom;

import com.misavan.common_business_lib.ui.dialog.cardcreate.CardCreateDialog;

class CardCreateCallback implements CardCreateDialog.OnSuccessListener {
    final CreateGangRoomActivity activity;

    CardCreateCallback(CreateGangRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
    }
}
