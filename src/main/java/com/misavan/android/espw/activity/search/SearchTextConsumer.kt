/*
 * Starts a fresh search for each debounced text value, resetting the activity to page 1 before
 * calling the view model.
 */
package com.misavan.android.espw.activity.search

import io.reactivex.functions.Consumer

internal class SearchTextConsumer(val activity:HomeSearchActivity) :Consumer<CharSequence> {
    override fun accept(t: CharSequence) {
        activity.page=1
        activity.viewModel.search(activity.page,t.toString())
    }
}
