/*
 * Picks the card to join with once the last board is loaded, then requests the join.
 */
package com.misavan.android.espw.blackroom;

import android.arch.lifecycle.Observer;

import com.misavan.common_business_lib.model.http.LastBoardQueryModel;

class LastBoardObserver implements Observer<LastBoardQueryModel> {
    final GangRoomPresenter page;

    LastBoardObserver(GangRoomPresenter page) {
        this.page = page;
    }

    @Override
    public void onChanged(LastBoardQueryModel model) {
        if (model != null && model.isSuccess()) {
            if (model.getUserGameProfiles() != null) {
                page.cardId = model.getUserGameProfiles().getId();
                page.requestJoin();
            } else {
                // Without a last-board profile, the first card's id that CardQueryObserver stored
                // in chatGroupId is used.
                page.cardId = page.chatGroupId;
                page.requestJoin();
            }
        }
    }
}
