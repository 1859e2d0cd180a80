/*
 * Gives HomeFragment the GangRoomChatViewModel type, scoped to the home fragment, so each call
 * returns that fragment's instance.
 */
package com.misavan.android.espw.fragment

import android.arch.lifecycle.ViewModelProviders
import com.misavan.android.espw.viewmodel.GangRoomChatViewModel

internal class HomeChatViewModelProvider(private val fragment: HomeFragment) : () -> GangRoomChatViewModel {
    override fun invoke(): GangRoomChatViewModel {
        return ViewModelProviders.of(fragment).get(GangRoomChatViewModel::class.java)
    }

}
