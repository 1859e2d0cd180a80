/*
 * After a successful leave, clears BlackRoomManager state and resumes joining: directly when a
 * card is already chosen, otherwise through card selection.
 */
package com.misavan.android.espw.blackroom;

import android.arch.lifecycle.Observer;

import com.misavan.common_business_lib.model.BaseModel;

class LeaveBoardObserver implements Observer<BaseModel> {
    final GangRoomPresenter page;

    LeaveBoardObserver(GangRoomPresenter page) {
        this.page = page;
    }

    @Override
    public void onChanged(BaseModel model) {
        if (model != null && model.isSuccess()) {
            // Clearing first makes isInRoom false before the new join starts.
            BlackRoomManager.getInstance().clearState();
            if (page.cardId != null) {
                page.requestJoin();
            } else {
                page.joinOrSelectCard();
            }
        }
    }
}
