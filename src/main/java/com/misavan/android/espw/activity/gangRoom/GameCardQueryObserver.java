/*
 * Handles the game-card query result for room creation. It always hides the progress dialog first.
 * On success it prompts the user to create a card when the list is empty; otherwise it loads the
 * cards into the list and refreshes the declaration.
 */
package com.misavan.android.espw.activity.gangRoom;

import android.arch.lifecycle.Observer;

import com.misavan.common_business_lib.model.http.GameCardQueryModel;

class GameCardQueryObserver implements Observer<GameCardQueryModel> {

    final CreateGangRoomActivity activity;

    GameCardQueryObserver(CreateGangRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(GameCardQueryModel gameCardQueryModel) {
        activity.hideProgressDialog();
        if (gameCardQueryModel != null && gameCardQueryModel.isSuccess()) {
            if (gameCardQueryModel.getUserGameProfilesList().size() == 0) {
                activity.showCardCreateDialog();
            } else {
                activity.cardList.getAdapter().setCards(gameCardQueryModel.getUserGameProfilesList());
                activity.refreshDeclaration();
            }
        }
    }
}
