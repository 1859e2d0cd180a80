package com.misavan.common_business_lib.ui.viewgroup;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.misavan.common_business_lib.model.http.GangRoomQueryModel;

/**
 * Hands a tapped room row to the list's GangRoomClickListener, if one is set.
 */
class RoomItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final GangRoomRecyclerView.GangRoomAdapter adapter;

    RoomItemClickListener(GangRoomRecyclerView.GangRoomAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
        // The row's parent is the list that owns the adapter.
        GangRoomRecyclerView list = (GangRoomRecyclerView) view.getParent();
        if (list.itemClickListener != null) {
            list.itemClickListener.onItemClick((GangRoomQueryModel.DataListBean) adapter.getItem(position));
        }
    }
}
