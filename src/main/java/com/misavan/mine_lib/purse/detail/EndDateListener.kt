/*
 * Validates a picked end date against the fragment's start date. It then either stores and shows
 * the date, or shows a toast and keeps the old end date.
 */
package com.misavan.mine_lib.purse.detail

import android.widget.TextView
import app.res4.ResourceIds
import app.res4.picker.date.DateBean
import app.res4.picker.date.DatePicker
import com.jzxiang.pickerview.TimePickerDialog

internal class EndDateListener(private val fragment: MyPurseDetailBaseFragment<*>) : DatePicker.OnDateSetListener {
    override fun onDateSet(dialog: TimePickerDialog?, dateBean: DateBean?) {
        val startDate = fragment.startDate
        // A null pick passes only while no start date exists. Equal timestamps pass, so the start
        // and end may be the same moment.
        if (startDate == null || dateBean != null && dateBean.timestamp() >= startDate.timestamp()) {
            fragment.endDate = dateBean
            val endTime = fragment.view?.findViewById<TextView>(ResourceIds.tv_end_time)
            if (endTime != null) {
                val time = MyPurseDetailBaseFragment.formatDateOf(fragment, dateBean)
                endTime.text = time
            }
        } else {
            fragment.showToast("结束时间必须大于等于开始时间")
        }
    }
}
