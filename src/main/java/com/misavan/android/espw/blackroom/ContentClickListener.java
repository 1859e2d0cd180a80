/*
 * Click handler that asks the owning page's player view model to leave the game board, reached
 * through its JoinedRoomObserver.
 */
package com.misavan.android.espw.blackroom;

import android.view.View;

class ContentClickListener implements View.OnClickListener {
    final JoinedRoomObserver parent;

    ContentClickListener(JoinedRoomObserver parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        this.parent.owner.gangRoomPlayerViewModel.leaveGameBoard();
    }
}
