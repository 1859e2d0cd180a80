/*
 * Lazily supplies the chat view model; ViewModelProviders scopes it to the fragment, so repeated
 * calls return the same instance while the fragment lives.
 */
package com.misavan.android.espw.fragment

import android.arch.lifecycle.ViewModelProviders
import com.misavan.android.espw.viewmodel.GangRoomChatViewModel

internal class GangRoomChatViewModelProvider(private val fragment: GangRoomChatFragment) : () -> GangRoomChatViewModel {

    override fun invoke(): GangRoomChatViewModel {
        return ViewModelProviders.of(fragment).get(GangRoomChatViewModel::class.java)
    }

}
