/*
 * When the card-creation dialog reports success, hands control back to the presenter, which either
 * loads the user's cards or sends the join request.
 */
package com.misavan.android.espw.blackroom;

import com.misavan.common_business_lib.ui.dialog.cardcreate.CardCreateDialog;

class CardCreateListener implements CardCreateDialog.OnSuccessListener {
    final GangRoomPresenter owner;

    CardCreateListener(GangRoomPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess() {
        owner.joinOrSelectCard();
    }
}
