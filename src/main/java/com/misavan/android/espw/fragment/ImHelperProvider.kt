/*
 * Creates a new GangRoomPresenter on each call, passing the home fragment's current activity,
 * which may be null.
 */
package com.misavan.android.espw.fragment

import com.misavan.android.espw.blackroom.GangRoomPresenter

internal class ImHelperProvider(private val fragment: HomeFragment) : () -> GangRoomPresenter {
    override fun invoke(): GangRoomPresenter {
        return GangRoomPresenter(fragment.activity)
    }
}
