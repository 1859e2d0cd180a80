/*
 * Passes a tapped channel row's position to the presenter's selectChannel over the activity's
 * shared list, then refreshes the rows so check marks update.
 */
package com.misavan.mine_lib.purse.recharge

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

internal class RechargeItemClickListener(private val activity: MyPurseRechargeActivity) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        activity.myPurseRechargePresenter.selectChannel(activity, activity.fundChannels, position)
        adapter!!.notifyDataSetChanged()
    }
}
