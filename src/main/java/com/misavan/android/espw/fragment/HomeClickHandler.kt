/*
 * Routes home-screen taps by view id. Search opens a search activity, the filter control refreshes
 * the filter dialog, recruit opens the recruiting hall, and ranking opens a rank-list web page
 * through an ARouter route. Each case reaches the home fragment through the provider that created
 * this handler.
 */
package com.misavan.android.espw.fragment

import android.content.Intent
import android.view.View
import com.misavan.android.espw.R
import com.misavan.android.espw.activity.search.HomeSearchActivity
import com.misavan.android.espw.blackroom.BlackRoomManager
import com.misavan.common_business_lib.tag.H5UrlManager

internal class HomeClickHandler(
    val owner: HomeClickHandlerProvider
) : View.OnClickListener {

    override fun onClick(v: View?) {

        // A null view throws here, and ids not listed fall through without effect.
        when (v!!.id) {
            R.id.iv_home_search -> {
                owner.fragment.startActivity(
                    Intent(
                        owner.fragment.baseActivity,
                        HomeSearchActivity::class.java
                    )
                )
            }

            R.id.ll_home_filter_room -> {
                // firstLoad is cleared before the dialog update, so updateFilterDialog already
                // sees it as false.
                owner.fragment.firstLoad = false
                owner.fragment.updateFilterDialog(false)
            }

            R.id.roundiv_recruit -> {

                // Recruit taps are ignored while roomId is 0.
                if (owner.fragment.roomId != 0L) {

                    // If BlackRoomManager reports a current room, it joins with a
                    // HomeFragmentOpenListener bound to this handler. Otherwise the hall opens
                    // directly.
                    if (BlackRoomManager.getInstance().isInRoom()) {
                        BlackRoomManager.getInstance().joinWithCallback(
                            owner.fragment.activity,
                            HomeFragmentOpenListener(this)
                        )
                    } else {
                        owner.fragment.openRecruitingHall()
                    }
                }

            }

            R.id.roundiv_ranking -> {

                // Builds the common H5 route and passes the rank-list page URL as the "url" extra
                // before navigating.
                val postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/common_h5")
                postcard.withString(
                    "url",
                    H5UrlManager.getInstance().getPageUrl(H5UrlManager.H5Page.RANK_LIST)
                )
                postcard.navigation()

            }
        }
    }
}
