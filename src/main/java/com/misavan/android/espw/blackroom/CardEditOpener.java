/*
 * When the card filter dialog's create action is tapped, opens the card edit screen from the
 * presenter's activity, passing 0 as the second argument to start.
 */
package com.misavan.android.espw.blackroom;

import com.misavan.mine_lib.card.cardedit.MyCardEditActivity;
import com.misavan.common_business_lib.ui.dialog.CardFilterDialog;

class CardEditOpener implements CardFilterDialog.CreateCardListener {

    final GangRoomPresenter owner;

    CardEditOpener(GangRoomPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onCreateCard() {
        MyCardEditActivity.Companion.start(owner.activity,0);
    }
}
