/*
 * Handles the create-room result in CreateGangRoomActivity. On success it finishes the screen and
 * passes the new room id, the new board id and the selected card's id to BlackRoomManager to join
 * the room. On failure it shows the error's message in a dialog.
 */
package com.misavan.android.espw.activity.gangRoom;

import android.arch.lifecycle.Observer;

import com.misavan.android.espw.blackroom.BlackRoomManager;
import com.misavan.common_business_lib.model.http.BaseGangRoomModel;
import com.misavan.common_business_lib.ui.dialog.DialogHelper;

class CreateRoomResultObserver implements Observer<BaseGangRoomModel> {
    final CreateGangRoomActivity activity;

    CreateRoomResultObserver(CreateGangRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(BaseGangRoomModel baseGangRoomModel) {
        if (baseGangRoomModel != null && baseGangRoomModel.isSuccess()) {
            activity.finish();
            BlackRoomManager.getInstance().joinRoom(baseGangRoomModel.getGameRoomId(), baseGangRoomModel.getGameBoardId(), activity.selectedCard.getId(), activity);
        } else if (baseGangRoomModel != null && baseGangRoomModel.getError() != null) {
            DialogHelper.showMessageDialog(activity, null, null, baseGangRoomModel.getError().getMessage());
        }
    }
}
