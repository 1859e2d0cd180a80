/*
 * Adapter for freeze rows that hides the amount area in every holder it creates. It hands all
 * binding to the fragment's convertItem, which is why that method is public in
 * MyPurseFreezeFragment.
 */
package com.misavan.mine_lib.purse.detail.freeze

import android.view.ViewGroup
import app.res4.ResourceIds
import com.android.library.View.RecyclerView.AdapterConfig
import com.android.library.View.RecyclerView.QuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.misavan.mine_lib.purse.bean.FreezeInfoBean

class FreezeInfoAdapter internal constructor(private val fragment: MyPurseFreezeFragment, config: AdapterConfig) : QuickAdapter<FreezeInfoBean.FreezeInfoListBean>(config) {
    override fun onCreateDefViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        // Hidden at creation, so recycled holders stay hidden without any step at bind time.
        holder.setVisible(ResourceIds.ll_add_price, false)
        return holder
    }

    override fun onBindViewHolder(helper: BaseViewHolder, item: FreezeInfoBean.FreezeInfoListBean) {
        fragment.convertItem(helper, item)
    }
}
