/*
 * Opens the fragment's group dialog when any player list item is tapped; the adapter, view and
 * position are ignored.
 */
package com.misavan.android.espw.fragment

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter

internal class GangRoomItemClickListener(private val fragment: GangRoomPlayerFragment) : BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        fragment.showGroupDialog()
    }
}
