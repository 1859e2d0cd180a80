/*
 * Reacts to the user's game-card list. With no cards it shows the care dialog; otherwise it fills
 * the join dialog and picks the next step from page state.
 */
package com.misavan.android.espw.blackroom;

import android.arch.lifecycle.Observer;

import com.misavan.common_business_lib.model.http.GameCardQueryModel;

class CardQueryObserver implements Observer<GameCardQueryModel> {
    final GangRoomPresenter page;

    CardQueryObserver(GangRoomPresenter page) {
        this.page = page;
    }

    @Override
    public void onChanged(GameCardQueryModel model) {
        if (model != null) {
            if (model.isSuccess()) {
                // An empty list stops here, and the join dialog is left unprepared.
                if (model.getUserGameProfilesList().size() == 0) {
                    page.showCareDialog();
                } else {
                    // The first card's id is kept as the fallback LastBoardObserver uses when no
                    // last board comes back.
                    page.chatGroupId = model.getUserGameProfilesList().get(0).getId();
                    page.joinDialog.setCancelable(false);
                    page.joinDialog.getAdapter().setCards(model.getUserGameProfilesList());
                    // Silent mode lets the user pick a card, a null cardId loads the last board,
                    // and otherwise the join goes ahead.
                    if (page.silent) {
                        page.joinDialog.show();
                    } else if (page.cardId == null) {
                        page.homeViewModel.loadLastBoard();
                    } else {
                        page.requestJoin();
                    }
                }
            }
        }
    }
}
