/*
 * Stores the user's game cards from a card query on the home fragment and hands them to the room
 * filter dialog, unhiding its list. On the first load, success starts the room list load, while
 * failure posts a runnable that stops the pull-to-refresh spinner.
 */
package com.misavan.android.espw.fragment

import android.arch.lifecycle.Observer
import android.support.v4.widget.SwipeRefreshLayout
import com.misavan.android.espw.ViewIdResources
import com.misavan.common_business_lib.model.http.GameCardQueryModel

internal class HomeGameCardObserver<T>(val fragment: HomeFragment) : Observer<GameCardQueryModel> {
    override fun onChanged(t: GameCardQueryModel?) {
        if (t?.success == true) {
            val cardList = t.userGameProfilesList
            fragment.cardList = cardList

            if (fragment.firstLoad) {
                fragment.loadRoomList(true)
            }
            fragment.homeBottomRoomFilterDialog.setListHidden(false)
            fragment.homeBottomRoomFilterDialog.getAdapter().setCards(t.userGameProfilesList)
        } else {
            if (fragment.firstLoad) {
                fragment.view!!.findViewById<SwipeRefreshLayout>(ViewIdResources.srl_home_room_list).post(HomeRefreshStopRunnable(this))
            }
        }

    }
}
