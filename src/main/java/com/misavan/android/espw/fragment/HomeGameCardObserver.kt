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

            // On first load the room list is fetched only after game cards arrive, and its
            // observer then stops the spinner.
            if (fragment.isFirstLoad) {
                fragment.viewModel.loadRoomList()
            }
            // The filter dialog leaves its loading state and shows the same card list stored on
            // the fragment.
            fragment.homeBottomRoomFilterDialog2.setLoading(false)
            fragment.homeBottomRoomFilterDialog2.getCardAdapter().setCards(t.userGameProfilesList)
        } else {
            // On a failed first load the room list is never requested, so the spinner is stopped
            // here.
            if (fragment.isFirstLoad) {
                fragment.view!!.findViewById<SwipeRefreshLayout>(ViewIdResources.srl_home_room_list).post(HomeRefreshStopRunnable(this))
            }
        }

    }
}
