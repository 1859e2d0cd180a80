/*
 * Stops the home room list's pull-to-refresh spinner through the observer's fragment;
 * HomeRoomListObserver posts it after every room list result.
 */
package com.misavan.android.espw.fragment

import android.support.v4.widget.SwipeRefreshLayout
import com.misavan.android.espw.ViewIdResources

internal class HomeRoomListRefreshRunnable(private val observer: HomeRoomListObserver<*>) : Runnable {
    override fun run() {
        observer.fragment.view!!.findViewById<SwipeRefreshLayout>(ViewIdResources.srl_home_room_list).isRefreshing = false

    }
}
