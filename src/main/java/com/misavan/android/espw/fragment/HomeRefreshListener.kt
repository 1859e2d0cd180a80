/*
 * Forwards swipe-to-refresh gestures on the home screen to HomeFragment.refreshData.
 */
package com.misavan.android.espw.fragment

import android.support.v4.widget.SwipeRefreshLayout

internal class HomeRefreshListener(private val fragment: HomeFragment) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        fragment.refreshData()
    }
}
