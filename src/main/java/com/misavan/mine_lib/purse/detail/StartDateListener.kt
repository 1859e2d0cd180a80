/*
 * Validates a picked start date against the fragment's end date. It then either stores and shows
 * the date, or shows a toast and keeps the old start date.
 */
package com.misavan.mine_lib.purse.detail

import android.widget.TextView
import app.res4.ResourceIds
import app.res4.picker.date.DateBean
import app.res4.picker.date.DatePicker
import com.jzxiang.pickerview.TimePickerDialog

internal class StartDateListener(private val fragment: MyPurseDetailBaseFragment<*>) : DatePicker.OnDateSetListener {
    override fun onDateSet(dialog: TimePickerDialog?, dateBean: DateBean?) {
        val endDate = fragment.endDate
        // A null pick passes only while no end date exists. A start equal to the end timestamp
        // passes, as the check is less-or-equal.
        if (endDate == null || dateBean != null && dateBean.timestamp() <= endDate.timestamp()) {
            fragment.startDate = dateBean
            val startTime = fragment.view?.findViewById<TextView>(ResourceIds.tv_start_time)
            if (startTime != null) {
                val time = MyPurseDetailBaseFragment.formatDateOf(fragment, dateBean)
                startTime.text = time
            }
        } else {
            fragment.showToast("开始时间必须小于等于结束时间")
        }
    }
}
