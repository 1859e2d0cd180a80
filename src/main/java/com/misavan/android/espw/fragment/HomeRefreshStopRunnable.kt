/*
 * Stops the home room list's refresh spinner through the observer's fragment; HomeGameCardObserver
 * posts it after a failed first card load.
 */
package com.misavan.android.espw.fragment

import android.support.v4.widget.SwipeRefreshLayout
import com.misavan.android.espw.ViewIdResources

internal class HomeRefreshStopRunnable(private val observer: HomeGameCardObserver<*>) : Runnable {
    override fun run() {
        observer.fragment.view!!.findViewById<SwipeRefreshLayout>(ViewIdResources.srl_home_room_list).isRefreshing = false
    }


}
