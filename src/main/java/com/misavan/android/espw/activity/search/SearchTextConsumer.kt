package com.misavan.android.espw.activity.search

import e.a.d.d_2

internal class SearchTextConsumer(val activity:HomeSearchActivity) :d_2<CharSequence> {
    override fun accept(t: CharSequence) {
        // Each new query restarts at page 1, so its results replace the list.
        activity.page=1
        activity.viewModel.search(activity.page,t.toString())
    }
}
