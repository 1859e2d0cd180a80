/*
 * On a seat tap, the owner gets showMicSequence(1) and anyone else enters the room. The tapped
 * position is not used.
 */
package com.misavan.android.espw.activity.recruitinghall

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

internal class SeatClickListener(val activity:RecruitingHallActivity) :BaseQuickAdapter.OnItemClickListener{

    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
        if (activity.isOwner) {
            activity.showMicSequence(1)
        } else {
            activity.enterRoom()
        }
    }
}
