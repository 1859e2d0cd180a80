/*
 * Stores the card picked in the create-room list on the activity and rebuilds the room
 * declaration, which is built from that card's region and rank.
 */
package com.misavan.android.espw.activity.gangRoom;

import com.misavan.common_business_lib.model.http.CardModel;
import com.misavan.common_business_lib.ui.viewgroup.CreateGangRoomCardRecyclerView;

class CardSelectListener implements CreateGangRoomCardRecyclerView.CardSelectedListener {
    final CreateGangRoomActivity activity;

    CardSelectListener(CreateGangRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(CardModel card) {
        // Must be set before refreshDeclaration, which returns early while selectedCard is null.
        activity.selectedCard = card;
        activity.refreshDeclaration();
    }
}
