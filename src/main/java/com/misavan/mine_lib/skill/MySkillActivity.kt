/*
 * Shows the user's per-round price for a skill and lets them change it through a picker dialog.
 * onCreate sets the layout and title, registers the click listener, then asks the presenter to
 * load the price. The presenter answers through onPriceQueryResult, which keeps the returned bean
 * and shows the medal icon and the price. Picking a new price in the dialog updates the screen
 * first and then asks the presenter to save it, using the config id from the stored bean.
 */
package com.misavan.mine_lib.skill

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.View
import app.res4.LayoutRes
import app.res4.ResourceIds
import app.res4.Strings
import com.android.library.View.Activity.BaseActivity
import com.android.library.ui.titlebar.TitleBarBuilder
import com.misavan.common_business_lib.tag.PlayerTagIcons
import com.misavan.mine_lib.skill.bean.UserGameBoardPriceQueryBean
import com.misavan.mine_lib.ui.dialog.SelectMySkillPriceDialog
import kotlinx.android.synthetic.main.activity_my_skill.*

class MySkillActivity : BaseActivity(), MySkillView {

    // Built on first use in initData; it is given this screen as its view, so its callbacks come
    // back here.
    private val mPresenter: MySkillPresenter by lazy { MySkillPresenter(this) }
    private var gameBoardBean: UserGameBoardPriceQueryBean? = null
    // Last price shown, used to preset the dialog; it stays 0 until the query result arrives.
    private var price: Float = 0.toFloat()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.activity_my_skill)
        initView()
        initListener()
        initData()
    }

    private fun showPrice(price: Float) {
        this.price = price
        // The price is cut to a whole number before display, e.g. 12.9 shows as 12.
        tv_my_skill_price.text = getString(Strings.price_of_one_round, price.toInt().toString())
    }

    private fun initData() {
        mPresenter.loadPrice()
    }

    private fun initListener() {
        rl_my_skill_price.setOnClickListener(this)
    }

    private fun initView() {
        TitleBarBuilder("我的技能").setDefaultStyle(true).setBackVisible(true).apply(iTitleBar)
        findViewById<View>(ResourceIds.view_title_line).visibility = View.GONE
    }

    override fun onClick(v: View?) {
        when(v?.id){
            ResourceIds.rl_my_skill_price -> {
                // Until the query result has set gameBoardBean, taps do nothing, because the
                // dialog's bounds come from it.
                gameBoardBean?:return
                SelectMySkillPriceDialog().apply {
                    setListener(object:SelectMySkillPriceDialog.OnPriceSelectedListener{
                        override fun onPriceSelected(price: Int) {
                            updatePrice(price.toFloat())
                        }
                    })
                    setPrice(price)
                    // The maximum is passed first and the minimum second, each cut to Int.
                    setPriceRange(
                            gameBoardBean!!.maxPrice.toInt(),
                            gameBoardBean!!.minPrice.toInt())
                    show(supportFragmentManager,"MySkill")
                }
            }
        }
    }

    override fun onPriceQueryResult(bean: UserGameBoardPriceQueryBean) {
        this.gameBoardBean = bean
        showMedalIcon(bean.userMedalDetail)
        showPrice(bean.gameBoardPrice.toFloat())
    }

    override fun onPriceModified() {
    }


    private fun showMedalIcon(medal: UserGameBoardPriceQueryBean.UserMedalDetail) {
        val level = medal.currentMedalLevelConfigCode
        val drawable = ContextCompat.getDrawable(this, PlayerTagIcons.getTagIcon(level))
        if (drawable != null) {
            tv_my_skill_level.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        }
    }

    // The new price is shown before the modify request is sent, without waiting for the server's
    // answer.
    private fun updatePrice(price: Float) {
        showPrice(price)
        // gameBoardBean is never reset to null here, and the dialog opens only once it is set, so
        // this branch runs for every picked price.
        gameBoardBean?.let {
            mPresenter.modifyPrice(it.userGameBoardPriceConfigId,price)
        }
    }


    companion object {

        /**
         * Starts the screen with a plain intent that carries no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, MySkillActivity::class.java))
        }
    }
}
