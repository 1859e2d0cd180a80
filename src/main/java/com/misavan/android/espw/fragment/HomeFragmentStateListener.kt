package com.misavan.android.espw.fragment

import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Load more callback for the home room list; it calls loadRoomList with false when the list asks
 * for more rooms.
 */
internal class HomeFragmentStateListener(private val fragment: HomeFragment) : BaseQuickAdapter.RequestLoadMoreListener {

    override fun onLoadMoreRequested() {
        fragment.loadRoomList(false)
    }
}
