/*
 * Shows the wallet screen. Each start asks the presenter for account info, and showAccountInfo
 * fills three labels with the main balance, the reward balance and their sum. The recharge button
 * opens the recharge screen for a result under request code 600, and a RESULT_OK reply loads the
 * data again. The title bar's right-hand text opens the fund detail screen. The presenter is
 * created lazily on its first use, and initView must run before initListener, because it assigns
 * extraRightTv, which initListener reads.
 */
package com.misavan.mine_lib.purse

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.misavan.common_business_lib.ColorIds as ColorRes
import app.res4.LayoutRes
import app.res4.ResourceIds
import com.android.library.View.Activity.BaseActivity
import com.android.library.core.math.DecimalValue as Money
import com.android.library.ui.titlebar.TitleBarBuilder
import com.misavan.mine_lib.purse.bean.AccountInfoQueryBean
import com.misavan.mine_lib.purse.detail.MyPurseDetailActivity
import com.misavan.mine_lib.purse.recharge.MyPurseRechargeActivity

/**
 * 我的钱包
 */
class MyPurseActivity : BaseActivity(), MyPurseView {

    companion object MyPurseLauncher {
        /**
         * 启动活动
         */
        fun start(context: Context) {
            val intent = Intent(context, MyPurseActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Used both by startForResult and by the check in onActivityResult, so the two must match for
     * a finished recharge to trigger the reload there.
     */
    private val requestCode = 600
    private val presenterLazy = lazy { MyPursePresenter(this) }

    private val mPresenter: MyPursePresenter
        get() = presenterLazy.value

    private lateinit var extraRightTv: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.activity_my_purse)
        initView()
        initListener()
    }

    override fun onStart() {
        super.onStart()
        // Loading in onStart rather than onCreate fetches the balances again each time the screen
        // becomes visible, including on return from the detail screen.
        initData()
    }

    /**
     * 加载数据
     */
    private fun initData() {
        mPresenter.loadAccountInfo()
    }

    /**
     * 初始化事件
     */
    private fun initListener() {
        findViewById<Button>(ResourceIds.btn_my_porse_recharge).setOnClickListener(this)
        extraRightTv.setOnClickListener(this)
    }

    /**
     * 初始化视图
     */
    private fun initView() {
        val titleBarBuilder = TitleBarBuilder("我的钱包")
        titleBarBuilder.setDefaultStyle(false)
        titleBarBuilder.setBackVisible(true)
        titleBarBuilder.apply(iTitleBar)
        val titleLayout = findViewById<View>(ResourceIds.titleLayout)
        // The title area is made transparent and its divider hidden, so the screen's own
        // background shows behind the title.
        compat(titleLayout, ContextCompat.getColor(this, ColorRes.transparent))
        titleLayout.setBackgroundColor(Color.TRANSPARENT)
        val lineView = findViewById<View>(ResourceIds.view_title_line)
        lineView.visibility = View.GONE
        extraRightTv = findViewById(ResourceIds.extraRightTv)
        extraRightTv.visibility = View.VISIBLE
        extraRightTv.setTextColor(ContextCompat.getColor(this, ColorRes.white))
        extraRightTv.text = "明细"
    }

    override fun showAccountInfo(bean: AccountInfoQueryBean) {
        // The main account is read without a null check, while the reward account may be missing.
        val money1 = Money(bean.accountInfoClientSimple.avaiableAmount.toString())
        // A missing reward account or amount counts as zero. For example, a main amount of 12.50
        // and no reward account gives a reward of 0 and a total equal to 12.50.
        val money2 = Money(bean.rewardAccountInfoClientSimple?.avaiableAmount?.toString() ?: "0")
        val total = money1.add(money2)
        findViewById<TextView>(ResourceIds.tv_my_porse_available_price).text = money1.format()
        findViewById<TextView>(ResourceIds.tv_my_porse_total_price).text = total.format()
        findViewById<TextView>(ResourceIds.tv_my_porse_income_price).text = money2.format()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or a cancelled recharge, skips this reload.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {//充值成功后刷新界面
            initData()
        }
    }

    override fun onClick(v: View?) {
        if (v != null) {
            when (v.id) {
                ResourceIds.btn_my_porse_recharge -> {//充值
                    MyPurseRechargeActivity.startForResult(this, requestCode)

                }
                ResourceIds.extraRightTv -> {//资金明细
                    MyPurseDetailActivity.start(this)

                }
            }
        }
    }

}
