/*
 * Resets paging to page 1 and reloads that page on every change, ignoring the value.
 */
package com.misavan.android.espw.fragment

import android.arch.lifecycle.Observer

internal class RoomUserReloadObserver(private val fragment: RoomUserListFragment) : Observer<Any> {
    override fun onChanged(t: Any?) {
        fragment.currentPage = 1
        fragment.loadPage(fragment.currentPage)
    }

}
