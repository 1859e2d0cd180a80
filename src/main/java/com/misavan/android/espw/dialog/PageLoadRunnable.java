package com.misavan.android.espw.dialog;

/**
 * Runs after the load-more delay and either marks the list finished or requests the next page.
 */
class PageLoadRunnable implements Runnable {
    final LoadMoreListener owner;

    PageLoadRunnable(LoadMoreListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.owner.page >= owner.owner.pages) {
            owner.owner.adapter.loadMoreEnd();
        } else {
            // The page counter is not advanced before the request. The success callback
            // sets it from the server's paginator value.
            owner.owner.loadPage(owner.owner.page + 1);
        }
    }
}
