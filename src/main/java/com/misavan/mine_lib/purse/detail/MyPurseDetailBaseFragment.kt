/*
 * Base class for the wallet detail list pages. It builds a date-range bar and a pull-to-refresh
 * list, and shows pages of account-log or freeze records delivered by a shared lazily created
 * presenter. The range starts as the last seven days. Tapping either date opens a picker seeded
 * with its current value, and the search button passes both dates to the subclass's queryByDate.
 * Results arrive through showAccountLog or showFreeze and go to the paging adapter together with
 * their paginator. The item type T must match the records that a subclass requests, because both
 * lists are cast to List<T> unchecked.
 */
package com.misavan.mine_lib.purse.detail

import android.support.v7.widget.DefaultItemAnimator
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.res4.LayoutRes
import app.res4.ResourceIds
import app.res4.ui.date.DatePickerHelper
import app.res4.ui.date.DateValue
import com.android.library.View.Fragment.BaseListFragment
import com.android.library.View.RecyclerView.PullListAdapter
import com.android.library.View.RecyclerView.PullRecyclerView
import com.misavan.mine_lib.purse.bean.AccountLogInfoBean
import com.misavan.mine_lib.purse.bean.FreezeInfoBean
import java.util.Calendar
import java.util.Date

/**
 * 钱包明细Fragment基类
 */
abstract class MyPurseDetailBaseFragment<T> : BaseListFragment<T>(), PurseDetailView {

    private val items = ArrayList<T>()

    private val presenterLazy = lazy {
        PurseDetailPresenter(this)
    }

    protected val mPresenter: PurseDetailPresenter
        get() = presenterLazy.value

    /**
     * Both dates are set in initDateViews before any click can reach onClick. Each picker opens
     * with the current value, and queryByDate receives these values as they stand.
     */
    internal var startDate: DateValue? = null
    internal var endDate: DateValue? = null

    override fun getLayoutId(): Int = LayoutRes.fragment_my_purse_detail

    override fun onCreateView() {
        mAdapter = createAdapter()
        recyclerView = rootView.findViewById<PullRecyclerView>(ResourceIds.recyclerView_base)
        initDateViews()
        initRecyclerView()
    }

    private fun initDateViews() {
        rootView.findViewById<Button>(ResourceIds.btn_search).setOnClickListener(this)
        val tvStartTime = rootView.findViewById<TextView>(ResourceIds.tv_start_time)
        val tvEndTime = rootView.findViewById<TextView>(ResourceIds.tv_end_time)
        // Both the end date and the start date keep the current time of day, not midnight.
        val c = Calendar.getInstance()
        c.timeInMillis = Date().time
        endDate = DateValue(c.timeInMillis)
        tvEndTime.text = formatCalendar(c)
        // Calendar.add carries the change into the month and year as needed. For example, the 3rd
        // day of a month gives a start date in the previous month.
        c.add(Calendar.DAY_OF_MONTH, -7)
        startDate = DateValue(c.timeInMillis)
        tvStartTime.text = formatCalendar(c)
        tvStartTime.setOnClickListener(this)
        tvEndTime.setOnClickListener(this)
    }

    private fun initRecyclerView() {
        recyclerView?.let {
            it.setItemAnimator(DefaultItemAnimator())
            mAdapter = createAdapter()
            val decorator = createItemDecorator()
            decorator?.let {
                recyclerView!!.addDecoration(it)
            }
            // The paging adapter wraps the list adapter. It must exist before refresh(), because
            // loaded pages are handed to mBaseAdapter.setPageData.
            mBaseAdapter = PullListAdapter(recyclerView, mAdapter, this)
            initData()
            recyclerView!!.refresh()
        }
    }

    /**
     * Builds a year-month-day label with a zero-padded month and day. Calendar.MONTH counts from
     * zero, hence the +1, so the 5th day of the third month gives -03-05.
     */
    private fun formatCalendar(c: Calendar): String {
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH) + 1
        val day = c.get(Calendar.DAY_OF_MONTH)
        val sb = StringBuilder()
        sb.append(year).append("-")
                .append(if (month < 10) "0$month" else month.toString())
                .append("-")
                .append(if (day < 10) "0$day" else day.toString())
        return sb.toString()
    }

    override fun onClick(v: View?) {
        if (v != null) {
            when (v.id) {
                ResourceIds.btn_search -> {//搜索
                    queryByDate(startDate, endDate)
                }
                ResourceIds.tv_start_time -> {//开始日期
                    showStartDatePicker()
                }
                ResourceIds.tv_end_time -> {//结束日期
                    showEndDatePicker()
                }
            }
        }
    }

    /**
     * 流水
     */
    override fun showAccountLog(bean: AccountLogInfoBean) {
        mBaseAdapter.setPageData(bean.accountLogs as List<T>, bean.paginator)
    }

    /**
     * 冻结
     */
    override fun showFreeze(bean: FreezeInfoBean) {
        mBaseAdapter.setPageData(bean.freezeInfoList as List<T>, bean.paginator)
    }

    override fun getItemLayoutId(): Int = LayoutRes.item_my_purse_detail

    /**
     * Called with the current range when search is pressed. A subclass sends its own request, and
     * the result comes back through showAccountLog or showFreeze.
     */
    abstract fun queryByDate(startDate:DateValue?, endDate:DateValue?)

    private fun showStartDatePicker() {
        DatePickerHelper.show(childFragmentManager, startDate, StartDateListener(this))
    }

    private fun showEndDatePicker() {
        DatePickerHelper.show(childFragmentManager, endDate, EndDateListener(this))
    }

    companion object {

        /**
         * 格式化日期; a null pick gives an empty label.
         */
        fun formatDateOf(instance: MyPurseDetailBaseFragment<*>, date: DateValue?) = date?.let { instance.formatDate(it) } ?: ""

    }

    private fun formatDate(date: DateValue): String {
        val calendar = Calendar.getInstance()
        // The millis are read in the default time zone, so the label shows the local calendar day.
        calendar.timeInMillis = date.millis
        return formatCalendar(calendar)
    }
}
