/*
 * Delays each load-more request by 300 ms on the list's RecyclerView, then lets LoadMoreRunnable
 * decide whether to load another page.
 */
package com.misavan.android.espw.fragment

import android.support.v7.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.misavan.android.espw.ViewIdResources

internal class RoomUserLoadMoreListener(val fragment: RoomUserListFragment) : BaseQuickAdapter.RequestLoadMoreListener {

    override fun onLoadMoreRequested() {
        // view!! throws if the fragment's view no longer exists.
        fragment.view!!.findViewById<RecyclerView>(ViewIdResources.rv_recycle_list).postDelayed(LoadMoreRunnable(this), 300)
    }

}
