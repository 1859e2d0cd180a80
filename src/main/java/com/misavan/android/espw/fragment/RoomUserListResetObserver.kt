/*
 * Reloads the user list from page 0 each time the observed value changes, ignoring the value
 * itself.
 */
package com.misavan.android.espw.fragment

import android.arch.lifecycle.Observer

internal class RoomUserListResetObserver(private val fragment: RoomUserListFragment) : Observer<Any> {

    override fun onChanged(t: Any?) {
        fragment.loadPage(0)
    }
}
