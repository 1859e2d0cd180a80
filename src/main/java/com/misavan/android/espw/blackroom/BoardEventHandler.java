/*
 * Reacts to room-membership events for the manager: a room with a status re-runs the join consult
 * query and then marks the room joined, a failed room is ignored, and a left room clears state and
 * shows an order-closed toast.
 */
package com.misavan.android.espw.blackroom;

import com.android.library.ui.toast.Toaster;

class BoardEventHandler implements BlackRoomManager.RoomJoinCallback {
    final BlackRoomManager manager;

    BoardEventHandler(BlackRoomManager manager) {
        this.manager = manager;
    }

    @Override
    public void onRoomStatus(int roomId, String boardId, String cardId, String status, boolean newJoined) {
        manager.queryJoinConsult(roomId, boardId, cardId, null);
        manager.markJoined(roomId, boardId, cardId);
    }

    @Override
    public void onRoomFailed(String groupId) {
    }

    @Override
    public void onRoomLeft() {
        BlackRoomManager.getInstance().clearState();
        Toaster.showOrUpdate("订单已关闭，请刷新");
    }
}
