/*
 * Answers the member list's load-more request by posting a LoadMoreRunnable on the list view after
 * 300 ms. The runnable then either fetches the next page or ends paging.
 */
package com.misavan.android.espw.dialog;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ChannelLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    final GangRoomMembersDialog dialog;

    ChannelLoadMoreListener(GangRoomMembersDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onLoadMoreRequested() {
        dialog.recyclerView.postDelayed(new LoadMoreRunnable(this), 300);
    }
}
