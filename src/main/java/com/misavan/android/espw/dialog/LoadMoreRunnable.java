package com.misavan.android.espw.dialog;

/**
 * Ends paging at totalPages; otherwise requests the next page, so page 2 of 3 requests page 3.
 * currentPage is set from the reply, so a failed page is asked for again.
 */
class LoadMoreRunnable implements Runnable {
    final ChannelLoadMoreListener listener;
    LoadMoreRunnable(ChannelLoadMoreListener listener) { this.listener = listener; }

    @Override
    public void run() {
        if (listener.dialog.currentPage >= listener.dialog.totalPages) {
            listener.dialog.adapter.loadMoreEnd();
        } else {
            listener.dialog.loadPage(listener.dialog.currentPage + 1);
        }
    }
}
