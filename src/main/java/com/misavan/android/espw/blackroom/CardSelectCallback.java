/*
 * Handles a card picked in the card filter dialog by storing its id on the presenter, sending the
 * join request, then notifying any outside listener.
 */
package com.misavan.android.espw.blackroom;

import com.misavan.common_business_lib.model.http.CardModel;
import com.misavan.common_business_lib.ui.dialog.CardFilterDialog;

class CardSelectCallback implements CardFilterDialog.CardSelectListener {
    final GangRoomPresenter owner;

    CardSelectCallback(GangRoomPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onCardSelected(int position, CardModel cardModel) {
        // requestJoin reads cardId, so it is assigned first.
        owner.cardId = cardModel.getId();
        owner.requestJoin();
        if (owner.cardSelectListener != null) {
            owner.cardSelectListener.onCardSelected(cardModel);
        }
    }
}
