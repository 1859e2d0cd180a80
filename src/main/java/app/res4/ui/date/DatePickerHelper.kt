package app.res4.ui.date

import android.support.v4.app.FragmentManager
import app.res4.picker.date.DateBean
import app.res4.picker.date.DatePicker
import com.jzxiang.pickerview.TimePickerDialog
import com.jzxiang.pickerview.data.Type

/**
 * Shows the day picker (days up to today) and reports the picked day as a DateBean.
 */
object DatePickerHelper {
    fun show(fm: FragmentManager, date: DateValue?, listener: DatePicker.OnDateSetListener) {
        TimePickerDialog.Builder()
                .setMaxMillseconds(System.currentTimeMillis())
                .setType(Type.YEAR_MONTH_DAY)
                .setCallBack { dialog, millis -> listener.onDateSet(dialog, DateBean(millis)) }
                .build()
                .show(fm, "DatePicker")
    }
}
