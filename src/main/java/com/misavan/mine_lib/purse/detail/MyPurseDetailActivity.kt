/*
 * Shows fund details as two pages, expenses and then frozen funds, in a pager whose position is
 * kept in step with a radio group. Checking a radio button moves the pager without animation, and
 * selecting a page checks the matching button. Each side reacts only to its own two known ids or
 * positions and ignores anything else. The pager's swipe behaviour comes from NoScrollViewPager,
 * so the radio group is the visible way to switch pages here.
 */
package com.misavan.mine_lib.purse.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.widget.RadioGroup
import app.res4.LayoutRes
import app.res4.ResourceIds
import com.android.library.View.Activity.BaseActivity
import com.android.library.ui.titlebar.TitleBarBuilder
import com.misavan.common_business_lib.ui.view.NoScrollViewPager
import com.misavan.mine_lib.purse.detail.expense.MyPurseExpenseFragment
import com.misavan.mine_lib.purse.detail.freeze.MyPurseFreezeFragment

/**
 * 资金明细
 */
class MyPurseDetailActivity : BaseActivity() {

    companion object MyPurseDetailLauncher {
        /**
         * 启动
         */
        fun start(context: Context) {
            val intent = Intent(context, MyPurseDetailActivity::class.java)
            context.startActivity(intent)
        }

    }


    /**
     * The list order sets the page positions: index 0 is the expense fragment and index 1 is the
     * freeze fragment. This must match the indices used in both listeners below.
     */
    private val mFragments = ArrayList<Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.activity_my_purse_detail)
        initView()
        initData()
        initListener()
    }

    private fun initData() {

    }

    private fun initListener() {
        findViewById<RadioGroup>(ResourceIds.radio_group).setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == ResourceIds.rb_my_purse_detail_expenses) {
                findViewById<NoScrollViewPager>(ResourceIds.viewpager).setCurrentItem(0, false)
            } else if (checkedId == ResourceIds.rb_my_purse_detail_freeze) {
                findViewById<NoScrollViewPager>(ResourceIds.viewpager).setCurrentItem(1, false)
            }
        }
        findViewById<NoScrollViewPager>(ResourceIds.viewpager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {

            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {

            }

            override fun onPageSelected(p0: Int) {
                if (p0 == 0) {
                    // Checking a button fires the radio listener, which asks for the page that is
                    // already current. ViewPager ignores a request for its current item, so the
                    // two listeners do not keep calling each other.
                    findViewById<RadioGroup>(ResourceIds.radio_group).check(ResourceIds.rb_my_purse_detail_expenses)
                } else if (p0 == 1) {
                    findViewById<RadioGroup>(ResourceIds.radio_group).check(ResourceIds.rb_my_purse_detail_freeze)
                }
            }

        })
    }

    private fun initView() {
        val builder = TitleBarBuilder("资金明细")
        builder.setDefaultStyle(true)
        builder.setBackVisible(true)
        builder.apply(iTitleBar)
        // Must run before the adapter is built, because getItem and getCount both read mFragments.
        // An empty list would give a pager with no pages.
        createFragments()
        // FragmentPagerAdapter keeps the fragments it has created in the fragment manager, so
        // getItem is asked for each page only when that page has no fragment yet.
        val adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(p0: Int): Fragment {
                return mFragments[p0]
            }

            override fun getCount(): Int {
                return mFragments.size
            }
        }
        val viewPager = findViewById<NoScrollViewPager>(ResourceIds.viewpager)
        viewPager.adapter = adapter
        // Page 0, the expense list, is shown first without an animated scroll.
        findViewById<NoScrollViewPager>(ResourceIds.viewpager).setCurrentItem(0, false)
    }

    private fun createFragments() {
        mFragments.add(MyPurseExpenseFragment())
        mFragments.add(MyPurseFreezeFragment())
    }

}
