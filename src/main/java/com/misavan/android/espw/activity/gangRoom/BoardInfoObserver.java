/*
 * Handles each board-info query result for the gang room: it stops the pull-to-refresh spinner,
 * then, for a non-null successful result, redraws the board with the current card and records the
 * join with BlackRoomManager.
 */
package com.misavan.android.espw.activity.gangRoom;

import android.arch.lifecycle.Observer;

import com.misavan.android.espw.blackroom.BlackRoomManager;
import com.misavan.common_business_lib.model.http.GangRoomBoardInfoQueryModel;

class BoardInfoObserver implements Observer<GangRoomBoardInfoQueryModel> {

    final GangRoomActivity activity;

    BoardInfoObserver(GangRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(GangRoomBoardInfoQueryModel gangRoomBoardInfoQueryModel) {
        // This runs before the null and success check, so the spinner also stops when a result is
        // null or has failed.
        activity.refreshLayout.setRefreshing(false);
        if (gangRoomBoardInfoQueryModel != null && gangRoomBoardInfoQueryModel.isSuccess()) {
            activity.updateBoard(gangRoomBoardInfoQueryModel, activity.cardId);
            // The board id is read from activity.boardInfo rather than from the received model.
            BlackRoomManager.getInstance().markJoined(activity.roomId, activity.boardInfo.getGameBoardClientSimple().getId(), activity.cardId);
        }
    }
}
