package app.res4.picker.date

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A picked day: its time in milliseconds, sent to the server as yyyy-MM-dd.
 */
class DateBean(val millis: Long) {

    fun timestamp(): Long = millis

    fun dateText(): String = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(millis))
}
