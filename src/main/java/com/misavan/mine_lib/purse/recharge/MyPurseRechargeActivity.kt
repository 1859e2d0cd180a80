/*
 * Runs the recharge screen. onCreate builds the title bar and channel list, wires the listeners,
 * then asks the presenter for deposit info. The presenter's answer arrives in showDepositInfo,
 * which shows the balance and fills the price options with the first one preselected. It then
 * loads the channels, which auto-selects the first channel. The button pays the price at the
 * selected position through the presenter, and a successful payment ends the screen with
 * RESULT_OK.
 */
package com.misavan.mine_lib.purse.recharge

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import app.res4.LayoutRes
import app.res4.ResourceIds
import com.android.library.View.Activity.BaseActivity
import com.android.library.ui.titlebar.TitleBarBuilder
import com.common.lib.pay.bean.PayChannelInfoBean
import com.common.lib.pay.view.activity.MyWapPayActivity
import com.misavan.mine_lib.purse.recharge.gateway.PayManager
import com.misavan.mine_lib.purse.bean.DepositBaseInfoBean
import com.misavan.mine_lib.purse.recharge.selectprice.RechargePriceOption
import kotlinx.android.synthetic.main.activity_my_purse_recharge.*

class MyPurseRechargeActivity : BaseActivity(), MyPurseRechargeView {

    // Created on first use, which in onCreate is the deposit query; constructing it registers it
    // with PayManager, so payment callbacks come here.
    internal val myPurseRechargePresenter: MyPurseRechargePresenter by lazy {
        MyPurseRechargePresenter(this)
    }

    private var adapter: PayChannelAdapter? = null
    // The adapter and the item click listener share this one list object, so it is changed in
    // place rather than replaced.
    internal val fundChannels = ArrayList<PayChannelInfoBean.FundChannelsBean>()
    // Indexes line up with the price layout's positions because options are added in list order.
    private var priceList = ArrayList<String>()


    companion object {
        // The caller gets RESULT_OK in its onActivityResult only through finishWithResultOk after
        // a successful payment.
        fun startForResult(context: Activity, requestCode: Int) {
            val intent = Intent(context, MyPurseRechargeActivity::class.java)
            context.startActivityForResult(intent, requestCode)
        }
    }

    private fun initListener() {
        btn_my_purse_recharge.setOnClickListener(this)
        // The adapter only exists after initView, so this must run after it or the safe call
        // silently skips the item listener.
        adapter?.setOnItemClickListener(RechargeItemClickListener(this))
    }

    private fun initView() {
        val builder = TitleBarBuilder("K币充值")
        builder.setDefaultStyle(true)
        builder.setBackVisible(true)
        builder.apply(iTitleBar)
        adapter = PayChannelAdapter(fundChannels)
        rcv_channel.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rcv_channel.adapter = adapter
    }

    private fun initData() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The WAP page reports a paid order: the server is told, as for the other providers.
        if (requestCode == MyWapPayActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            PayManager.getInstance().createHandler(this, "wap")?.finishDeposit()
        }
    }

    override fun finishWithResultOk() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            ResourceIds.btn_my_purse_recharge -> {
                val position = layout_my_purse_select_price.selectPosition
                // Before deposit info arrives the list is empty, so position 0 gives null and
                // nothing is paid.
                val price = priceList.getOrNull(position) ?: return
                myPurseRechargePresenter.pay(price)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.activity_my_purse_recharge)
        initView()
        initData()
        initListener()
        // Sent last, once the views and listeners exist for the response to fill.
        myPurseRechargePresenter.queryDepositInfo()
    }

    fun showFundChannels(list: List<PayChannelInfoBean.FundChannelsBean>) {
        fundChannels.clear()
        fundChannels.addAll(list)
        if (fundChannels.isNotEmpty()) {
            // Preselects the first channel, which also prepares PayManager for it; an empty list
            // leaves the previous selection in place.
            myPurseRechargePresenter.selectChannel(this, fundChannels, 0)
        }
        adapter?.notifyDataSetChanged()
    }


    override fun showDepositInfo(bean: DepositBaseInfoBean) {
        tv_my_porse_available_price.text = bean.userBaseInfo.avaiableAmount.toString()
        // The first price is passed true as preselected, e.g. prices "10","50" add "10" selected
        // and "50" unselected.
        priceList = bean.priceList as ArrayList<String>
        priceList.forEachIndexed { index, s ->
            if (index == 0) {
                layout_my_purse_select_price.addPrice(RechargePriceOption(s, s), true)
            } else {
                layout_my_purse_select_price.addPrice(RechargePriceOption(s, s), false)
            }
        }
        showFundChannels(bean.fundChannels)
    }
}
