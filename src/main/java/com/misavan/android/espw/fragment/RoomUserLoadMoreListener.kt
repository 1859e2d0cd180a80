package com.misavan.android.espw.fragment

import android.support.v7.widget.RecyclerView
import c.f.a.a.a.h_2
import com.misavan.android.espw.ViewIdResources

internal class RoomUserLoadMoreListener(val fragment: RoomUserListFragment) : h_2.e_2 {

    override fun a() {
        // Runs LoadMoreRunnable 300 ms later; view!! needs the fragment view created.
        fragment.view!!.findViewById<RecyclerView>(ViewIdResources.rv_recycle_list).postDelayed(LoadMoreRunnable(this), 300)
    }

}
