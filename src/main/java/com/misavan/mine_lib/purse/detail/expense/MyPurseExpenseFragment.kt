/*
 * Lists account-log entries for the chosen date range. queryByDate shows the progress dialog
 * before loading, while onRefresh reloads with the stored dates and shows no dialog. Each row
 * shows the creation date and time, a signed amount coloured by direction, the direction's
 * message, the balance after the entry and the memo.
 */
package com.misavan.mine_lib.purse.detail.expense

import android.support.v4.content.ContextCompat
import android.text.TextUtils
import com.misavan.common_business_lib.ColorIds
import app.res4.ResourceIds
import app.res4.picker.date.DateBean
import com.android.library.core.math.DecimalValue
import com.chad.library.adapter.base.BaseViewHolder
import com.misavan.mine_lib.purse.bean.AccountLogInfoBean
import com.misavan.mine_lib.purse.detail.MyPurseDetailBaseFragment

open class MyPurseExpenseFragment : MyPurseDetailBaseFragment<AccountLogInfoBean.AccountLogsBean>() {
    override fun queryByDate(start: DateBean?, end: DateBean?) {
        progressDialog.show()
        mPresenter.loadAccountLog(start, end, currentPage())
    }

    override fun onRefresh(isRefresh: Boolean) {
        mPresenter.loadAccountLog(startDate, endDate, currentPage())
    }

    override fun convertItem(helper: BaseViewHolder, bean: AccountLogInfoBean.AccountLogsBean?) {
        if (bean != null) {
            // gmtCreate must hold a space: a value like "A B" puts A in tv_date and B in tv_time,
            // but without a space split[1] throws.
            val split = bean.getGmtCreate().split(" ")
            helper.setText(ResourceIds.tv_date, split[0])
            helper.setText(ResourceIds.tv_time, split[1])
            // direction "I" is shown as an incoming amount
            helper.setText(ResourceIds.tv_add_price, (if (TextUtils.equals(bean.getTransDirection().name,"I")) "+" else "-") + DecimalValue(bean.getTransAmount().toString()).toDisplayString())
            // Colour follows the same "I" test as the sign: app_main_color for "I", colorTextG4
            // for any other direction.
            helper.setTextColor(ResourceIds.tv_add_price, ContextCompat.getColor(mActivity, if (TextUtils.equals(bean.getTransDirection().name,"I")) ColorIds.app_main_color else ColorIds.colorTextG4))
            helper.setText(ResourceIds.tv_type, bean.getTransDirection()?.getMessage())
            // Amounts are turned into strings before DecimalValue formats them with
            // toDisplayString.
            helper.setText(ResourceIds.tv_balance, "余额 " + DecimalValue(bean.getAvailableAfter().toString()).toDisplayString())
            helper.setText(ResourceIds.tv_price_from, bean.getMemo())
        }
    }
}
