/*
 * Applies one page of gang room query results to the home room list. On success it records the
 * paginator's page and page count, switches between the list and a no-data image, replaces or
 * appends adapter data by page, and ends or completes load-more. Every outcome then posts a
 * runnable that stops the refresh spinner.
 */
package com.misavan.android.espw.fragment

import android.arch.lifecycle.Observer
import android.support.v4.widget.SwipeRefreshLayout
import android.view.View
import android.widget.ImageView
import com.misavan.android.espw.R
import com.misavan.android.espw.ViewIdResources
import com.misavan.common_business_lib.model.http.GangRoomQueryModel
import com.misavan.common_business_lib.ui.viewgroup.GangRoomRecyclerView

internal class HomeRoomListObserver<T>(val fragment: HomeFragment) : Observer<GangRoomQueryModel> {
    override fun onChanged(t: GangRoomQueryModel?) {
        if (t?.success == true) {
            fragment.page = t.paginator.page
            fragment.totalPages = t.paginator.pages
            // Visibility depends only on this page's row count, not on rows already in the
            // adapter.
            if (t.dataList.size > 0) {
                fragment.view!!.findViewById<GangRoomRecyclerView>(ViewIdResources.rv_home_room_list).visibility = View.VISIBLE
                fragment.view!!.findViewById<ImageView>(ViewIdResources.iv_home_room_list_status).visibility = View.GONE
            } else {
                fragment.view!!.findViewById<GangRoomRecyclerView>(ViewIdResources.rv_home_room_list).visibility = View.GONE
                fragment.view!!.findViewById<ImageView>(ViewIdResources.iv_home_room_list_status).visibility = View.VISIBLE
                fragment.view!!.findViewById<ImageView>(ViewIdResources.iv_home_room_list_status).setImageResource(R.drawable.icon_no_data)
            }
            // Page 1 or lower replaces the adapter data, as on a refresh; later pages append, so
            // page 3 adds its rows after those of pages 1 and 2.
            if (fragment.page > 1) {
                fragment.view!!.findViewById<GangRoomRecyclerView>(ViewIdResources.rv_home_room_list).getAdapter()?.addData(t.dataList)
            } else {
                fragment.view!!.findViewById<GangRoomRecyclerView>(ViewIdResources.rv_home_room_list).getAdapter()?.setNewData(t.dataList)
            }
            // Only an exact match ends load-more: page 4 of 4 calls loadMoreEnd, while page 2 of 4
            // just completes the current load.
            if (fragment.page == fragment.totalPages) {
                fragment.view!!.findViewById<GangRoomRecyclerView>(ViewIdResources.rv_home_room_list).getAdapter().loadMoreEnd()
            } else {
                fragment.view!!.findViewById<GangRoomRecyclerView>(ViewIdResources.rv_home_room_list).getAdapter().loadMoreComplete()
            }
        } else {
            // A failed or null result shows the load-failed image and ends a pending load-more as
            // failed.
            fragment.view!!.findViewById<GangRoomRecyclerView>(ViewIdResources.rv_home_room_list).visibility = View.GONE
            fragment.view!!.findViewById<GangRoomRecyclerView>(ViewIdResources.rv_home_room_list).getAdapter()?.loadMoreFail()
            fragment.view!!.findViewById<ImageView>(ViewIdResources.iv_home_room_list_status).visibility = View.VISIBLE
            fragment.view!!.findViewById<ImageView>(ViewIdResources.iv_home_room_list_status).setImageResource(R.drawable.icon_load_failed)
        }
        // Posted after both branches so the spinner stops whether the query succeeded or not.
        fragment.view!!.findViewById<SwipeRefreshLayout>(ViewIdResources.srl_home_room_list).post(HomeRoomListRefreshRunnable(this))
    }


}
