/*
 * Load-more hook for the online-user list. It waits 300 ms and then runs PageLoadRunnable on the
 * RecyclerView's thread.
 */
package com.misavan.android.espw.dialog;

import com.chad.library.adapter.base.BaseQuickAdapter;

class LoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final OnlineUserListDialog owner;

    LoadMoreListener(OnlineUserListDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onLoadMoreRequested() {
        owner.recyclerView.postDelayed(new PageLoadRunnable(this), 300);
    }
}
