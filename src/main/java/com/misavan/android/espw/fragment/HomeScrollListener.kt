/*
 * Watches the home scroll view and compares scrollY with the filter top stored in
 * fragment.selectedIndex, posting one of two runnables that move the filter bar between the
 * content layout and the root view.
 */
package com.misavan.android.espw.fragment

import android.support.v4.widget.NestedScrollView
import android.widget.RelativeLayout
import com.misavan.android.espw.ViewIdResources

internal class HomeScrollListener(val fragment: HomeFragment) : NestedScrollView.OnScrollChangeListener {

    // Pins the filter bar to the root view once scrolled past its original position, and puts it back otherwise
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Example: with selectedIndex 300, a scrollY of 300 or more posts the move to the root
        // view and 299 posts the move back; while selectedIndex is still -1, every scroll takes
        // the first branch.
        if (scrollY >= fragment.selectedIndex) {
            val filter = fragment.view!!.findViewById<RelativeLayout>(ViewIdResources.rl_home_filter)
            if (filter.parent == fragment.view!!.findViewById<RelativeLayout>(ViewIdResources.rl_home_content)) {
                fragment.view!!.findViewById<RelativeLayout>(ViewIdResources.rl_home_filter).post(HomeFilterMoveToContentRunnable(this))
            }
        } else {
            val filter = fragment.view!!.findViewById<RelativeLayout>(ViewIdResources.rl_home_filter)
            if (filter.parent == fragment.rootView) {
                fragment.view!!.findViewById<RelativeLayout>(ViewIdResources.rl_home_filter).post(HomeFilterMoveToDividerRunnable(this))
            }
        }
    }
}
