/*
 * Prefills the create-room form from the user's last board, using the card, team mode, lane and
 * pay mode it had, each applied only when that part is present. A null or unsuccessful result
 * leaves the defaults set in onCreate.
 */
package com.misavan.android.espw.activity.gangRoom;

import android.arch.lifecycle.Observer;

import com.misavan.common_business_lib.model.http.LastBoardQueryModel;

class LastBoardObserver implements Observer<LastBoardQueryModel> {
    final CreateGangRoomActivity activity;

    LastBoardObserver(CreateGangRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(LastBoardQueryModel result) {
        if (result == null || !result.isSuccess()) {
            return;
        }

        if (result.getUserGameProfiles() != null) {
            // Setting the field and the list selection together keeps the create button's card and
            // the highlighted card the same.
            activity.selectedCard = result.getUserGameProfiles();
            activity.cardList.setSelectedCardId(activity.selectedCard.getId());
        }

        if (result.getGameBoard() != null) {
            if (result.getGameBoard().getPatternType() != null) {
                // The field is set before selectTeamMode, so the value sent on create is correct
                // even when the group is already on that button and the listener does not fire.
                activity.teamType = result.getGameBoard().getPatternType().getName();
                activity.selectTeamMode(activity.teamType);
            }
            // Only the first lane of the first data entry is used.
            if (result.getGameBoard().getDataList().size() > 0 && result.getGameBoard().getDataList().get(0).getPositionType().size() > 0) {
                activity.position = result.getGameBoard().getDataList().get(0).getPositionType().get(0).name;
                activity.selectPosition(activity.position);
            }
            if (result.getGameBoard().getDepositType() != null) {
                // payType is written here because updatePayMode changes only the views.
                activity.payType = result.getGameBoard().getDepositType().getName();
                activity.updatePayMode(activity.payType);
            }
        }
    }
}
