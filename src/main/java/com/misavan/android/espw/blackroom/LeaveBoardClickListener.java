/*
 * On click, asks the manager to leave the game board and sends the reply to LeaveBoardCallback,
 * which reads the controller back through this listener.
 */
package com.misavan.android.espw.blackroom;

import android.view.View;

class LeaveBoardClickListener implements View.OnClickListener {

    final RoomJoinListener controller;

    LeaveBoardClickListener(RoomJoinListener controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        controller.manager.leaveGameBoard(new LeaveBoardCallback(this));
    }

}
