/*
 * Performs one load-more step: at page 3 of 3 it tells the adapter loading has ended, and at page
 * 2 of 3 it loads page 3.
 */
package com.misavan.android.espw.fragment

internal class LoadMoreRunnable(private val source: RoomUserLoadMoreListener) : Runnable {
    override fun run() {
        if (source.fragment.currentPage >= source.fragment.pageCount) {
            source.fragment.adapter.loadMoreEnd()
        } else {
            source.fragment.loadPage(source.fragment.currentPage + 1)
        }
    }
}
