/*
 * Lazily supplies the player view model; ViewModelProviders keys it by class within the fragment's
 * scope, so every call returns one shared instance.
 */
package com.misavan.android.espw.fragment

import android.arch.lifecycle.ViewModelProviders
import com.misavan.android.espw.viewmodel.GangRoomPlayerViewModel

internal class GangRoomPlayerViewModelProvider(private val fragment: GangRoomPlayerFragment) : () -> GangRoomPlayerViewModel {

    override fun invoke(): GangRoomPlayerViewModel {
        return ViewModelProviders.of(fragment).get(GangRoomPlayerViewModel::class.java)
    }

}
