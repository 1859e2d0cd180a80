/*
 * Renders each search result from the view model into the activity's list and drives the adapter's
 * load-more state. A successful model first copies its paginator into activity.page and
 * activity.pages. Those two values then decide whether rows replace or extend the list, and
 * whether more pages remain. Views are looked up by id on every call, not cached.
 */
package com.misavan.android.espw.activity.search

import android.arch.lifecycle.Observer
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.misavan.android.espw.R
import com.misavan.android.espw.ViewIdResources
import com.misavan.common_business_lib.model.http.GangRoomQueryModel
import com.misavan.common_business_lib.ui.viewgroup.GangRoomRecyclerView
import com.misavan.common_business_lib.model.BaseModel

internal class RoomListObserver(val activity:HomeSearchActivity) :Observer<GangRoomQueryModel> {
    override fun onChanged(roomData: GangRoomQueryModel?) {
        // A null model or non-zero resultType shows the failure image and ends a pending load-more
        // as failed. page, pages and the list stay as they were.
        if (roomData != null && roomData.resultType == BaseModel.RESULT_TYPE_SUCCESS) {
            // These values must be stored before the checks below, because the append-or-replace
            // and end-of-list decisions read them back from the activity.
            val paginator = roomData.paginator
            activity.page = paginator.getPage()
            activity.pages = paginator.getPages()
            // The list container and the status image are toggled so that only one of them is
            // visible.
            if (roomData.dataList.size > 0) {
                activity.findViewById<LinearLayout>(ViewIdResources.ll_search_list).setVisibility(View.VISIBLE)
                activity.findViewById<ImageView>(ViewIdResources.iv_home_room_list_status).setVisibility(View.GONE)
            } else {
                activity.findViewById<LinearLayout>(ViewIdResources.ll_search_list).setVisibility(View.GONE)
                activity.findViewById<ImageView>(ViewIdResources.iv_home_room_list_status).setVisibility(View.VISIBLE)
                activity.findViewById<ImageView>(ViewIdResources.iv_home_room_list_status).setImageResource(R.drawable.icon_no_data)
            }
            // A page of 1 or less replaces the adapter's rows, and any later page appends. For
            // example, page 3 adds its rows after those of pages 1 and 2.
            if (activity.page > 1) {
                activity.findViewById<GangRoomRecyclerView>(ViewIdResources.recyclerView).adapter?.addData(roomData.dataList)
            } else {
                activity.findViewById<GangRoomRecyclerView>(ViewIdResources.recyclerView).adapter?.setNewData(roomData.dataList)
            }
            // When the reported page equals the page count, for example 3 of 3, load-more is
            // ended. Otherwise it is marked complete so the next page can be requested.
            if (activity.page == activity.pages) {
                //显示加载完毕
                activity.findViewById<GangRoomRecyclerView>(ViewIdResources.recyclerView).adapter?.loadMoreEnd()
            } else {
                activity.findViewById<GangRoomRecyclerView>(ViewIdResources.recyclerView).adapter?.loadMoreComplete()
            }
        } else {
            // Unlike success, only the status image is changed here; the list container keeps its
            // current visibility.
            activity.findViewById<ImageView>(ViewIdResources.iv_home_room_list_status).setVisibility(View.VISIBLE)
            activity.findViewById<ImageView>(ViewIdResources.iv_home_room_list_status).setImageResource(R.drawable.icon_load_failed)
            activity.findViewById<GangRoomRecyclerView>(ViewIdResources.recyclerView).adapter?.loadMoreFail()
        }
    }
}
