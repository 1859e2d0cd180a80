package com.misavan.android.espw.fragment

import android.support.v4.widget.SwipeRefreshLayout

import com.misavan.android.espw.ViewIdResources

/**
 * Runnable that turns on the home room list's pull-to-refresh spinner; the fragment's view must
 * exist when it runs.
 */
internal class HomeRoomListRefresher(private val fragment: HomeFragment) : Runnable {

    override fun run() {
        val swipeRefreshLayout = fragment.view!!.findViewById<SwipeRefreshLayout>(ViewIdResources.srl_home_room_list)
        swipeRefreshLayout.isRefreshing = true
    }
}
