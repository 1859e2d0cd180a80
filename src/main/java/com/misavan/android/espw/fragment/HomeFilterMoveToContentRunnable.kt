/*
 * Moves the home filter bar out of the content layout into the fragment's root view and anchors it
 * below the title, so it no longer sits inside the scrolling content. HomeScrollListener posts it,
 * and HomeFilterMoveToDividerRunnable undoes it.
 */
package com.misavan.android.espw.fragment

import android.widget.RelativeLayout
import android.widget.TextView
import com.misavan.android.espw.ViewIdResources

internal class HomeFilterMoveToContentRunnable(private val scrollListener: HomeScrollListener) : Runnable {

    override fun run() {
        val view = scrollListener.fragment.view!!
        val viewFilter = view.findViewById<RelativeLayout>(ViewIdResources.rl_home_filter)

        // Rechecks the parent when the posted runnable runs, since several scroll events can post
        // it before the first one has moved the bar.
        if (viewFilter.parent == view.findViewById<RelativeLayout>(ViewIdResources.rl_home_content)) {
            view.findViewById<RelativeLayout>(ViewIdResources.rl_home_content).removeView(view.findViewById<RelativeLayout>(ViewIdResources.rl_home_filter))

            (scrollListener.fragment.rootView as RelativeLayout).addView(view.findViewById<RelativeLayout>(ViewIdResources.rl_home_filter))
            val layoutFilter = view.findViewById<RelativeLayout>(ViewIdResources.rl_home_filter)
                    .layoutParams as RelativeLayout.LayoutParams
            layoutFilter.removeRule(RelativeLayout.BELOW)


            layoutFilter.addRule(RelativeLayout.BELOW, view.findViewById<TextView>(ViewIdResources.tv_home_title).id)
        }
    }
}
