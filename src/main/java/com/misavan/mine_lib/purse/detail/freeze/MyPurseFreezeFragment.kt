/*
 * Lists freeze records for the chosen date range through the presenter's freeze query, using
 * FreezeInfoAdapter in place of the default adapter. Each row shows the creation date and time. If
 * any amount is still frozen, it shows the starting frozen amount with one status label; otherwise
 * it shows the unfrozen amount with the other label.
 */
package com.misavan.mine_lib.purse.detail.freeze

import app.res4.ResourceIds
import app.res4.picker.date.DateBean
import com.android.library.View.RecyclerView.QuickAdapter
import com.android.library.core.math.DecimalValue
import com.chad.library.adapter.base.BaseViewHolder
import com.misavan.mine_lib.purse.bean.FreezeInfoBean
import com.misavan.mine_lib.purse.detail.MyPurseDetailBaseFragment

open class MyPurseFreezeFragment : MyPurseDetailBaseFragment<FreezeInfoBean.FreezeInfoListBean>() {
    override fun queryByDate(start: DateBean?, end: DateBean?) {
        progressDialog.show()
        mPresenter.loadFreeze(start, end, currentPage())
    }

    override fun onRefresh(isRefresh: Boolean) {
        mPresenter.loadFreeze(startDate, endDate, currentPage())
    }

    override fun createAdapter(): QuickAdapter<FreezeInfoBean.FreezeInfoListBean> {
        return FreezeInfoAdapter(this, adapterConfig())
    }

    public override fun convertItem(helper: BaseViewHolder, bean: FreezeInfoBean.FreezeInfoListBean?) {
        if (bean != null) {
            // Same space split as the expense list: a creation time without a space makes split[1]
            // throw.
            val split = bean.getGmtCreate().split(" ")
            helper.setText(ResourceIds.tv_date, split[0])
            helper.setText(ResourceIds.tv_time, split[1])
            // a remaining frozen amount means the entry is still frozen
            if (DecimalValue(bean.getFreezeAmount()).isGreaterThan(DecimalValue(0.0))) {
                helper.setText(ResourceIds.tv_balance, DecimalValue(bean.getBeginFreezeAmount()).toDisplayString())
                helper.setText(ResourceIds.tv_price_from, "冻结中")
            } else {
                helper.setText(ResourceIds.tv_balance, DecimalValue(bean.getUnfreezeAmount()).toDisplayString())
                helper.setText(ResourceIds.tv_price_from, "已解冻")
            }
        }
    }
}
