/*
 * Captures the home filter bar's top offset into fragment.selectedIndex the first time the window
 * gains focus, giving HomeScrollListener its scroll threshold.
 */
package com.misavan.android.espw.fragment

import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import com.misavan.android.espw.ViewIdResources

internal class HomeFilterFocusObserver(private val fragment: HomeFragment) : ViewTreeObserver.OnWindowFocusChangeListener {

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // Remember the filter bar's initial top once the layout is shown
        if (hasFocus && fragment.selectedIndex == -1) {
            val filter = fragment.view!!.findViewById<RelativeLayout>(ViewIdResources.rl_home_filter)
            // Once this replaces -1, later focus changes skip the capture.
            fragment.selectedIndex = filter.top
        }
    }
}
