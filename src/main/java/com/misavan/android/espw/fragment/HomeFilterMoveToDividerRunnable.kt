/*
 * Reverses the content move: returns the home filter bar from the fragment's root view into the
 * content layout and anchors it below the divider view.
 */
package com.misavan.android.espw.fragment

import android.view.View
import android.widget.RelativeLayout
import com.misavan.android.espw.ViewIdResources

internal class HomeFilterMoveToDividerRunnable(private val scrollListener: HomeScrollListener) : Runnable {

    override fun run() {
        val view = scrollListener.fragment.view!!
        val filterLayout = view.findViewById<RelativeLayout>(ViewIdResources.rl_home_filter)
        // Only acts while the bar is in the root view, so later posted copies do nothing once the
        // first one has moved it.
        if (filterLayout.parent == scrollListener.fragment.rootView) {
            (scrollListener.fragment.rootView as RelativeLayout).removeView(view.findViewById<RelativeLayout>(ViewIdResources.rl_home_filter))
            view.findViewById<RelativeLayout>(ViewIdResources.rl_home_content).addView(view.findViewById<RelativeLayout>(ViewIdResources.rl_home_filter))

            val layoutFilter = view.findViewById<RelativeLayout>(ViewIdResources.rl_home_filter)
                    .layoutParams as RelativeLayout.LayoutParams
            layoutFilter.removeRule(RelativeLayout.BELOW)
            layoutFilter.addRule(RelativeLayout.BELOW, view.findViewById<View>(ViewIdResources.v_home_divider).id)
        }
    }
}
