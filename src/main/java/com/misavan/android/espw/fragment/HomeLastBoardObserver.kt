/*
 * Applies a card filter on the home fragment from the last-board query: the returned
 * userGameProfiles when present, else the first entry of cardList; an empty list or a failed
 * result changes nothing.
 */
package com.misavan.android.espw.fragment

import android.arch.lifecycle.Observer
import com.misavan.common_business_lib.model.http.LastBoardQueryModel

internal class HomeLastBoardObserver<T>(private val fragment: HomeFragment) : Observer<LastBoardQueryModel> {

    override fun onChanged(t: LastBoardQueryModel?) {
        if (t != null && t.success) {
            if (t.userGameProfiles != null) {
                fragment.applyCardFilter(t.userGameProfiles!!)
            } else if (fragment.cardList.size > 0) {
                fragment.applyCardFilter(fragment.cardList[0])
            }
        }
    }
}
