/*
 * Connects the swipe-to-refresh gesture to GangRoomActivity.loadBoard. The spinner is stopped in
 * BoardInfoObserver when a board result is observed.
 */
package com.misavan.android.espw.activity.gangRoom;

import android.support.v4.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final GangRoomActivity activity;

    RefreshListener(GangRoomActivity agangRoomActivity) {
        activity = agangRoomActivity;
    }

    @Override
    public void onRefresh() {
        activity.loadBoard();
    }
}
