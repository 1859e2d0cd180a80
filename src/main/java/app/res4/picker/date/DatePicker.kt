package app.res4.picker.date

import com.jzxiang.pickerview.TimePickerDialog

/**
 * The date picker's callback, with the picked day as a DateBean.
 */
object DatePicker {
    interface OnDateSetListener {
        fun onDateSet(dialog: TimePickerDialog?, dateBean: DateBean?)
    }
}
