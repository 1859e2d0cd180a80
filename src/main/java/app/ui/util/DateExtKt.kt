/*
 * Normalises a date string by parsing it and formatting it back with one shared pattern; a string
 * that does not match makes parseObject throw ParseException.
 */
package app.ui.util

import com.android.library.util.date.DateFormats
import java.text.Format
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

private var now: Date = Date()
private var calendar: Calendar = Calendar.getInstance()

fun String.formatDate(): String {
    val simpleDateFormat: Format = SimpleDateFormat(DateFormats.DEFAULT_PATTERN)
    return simpleDateFormat.format(simpleDateFormat.parseObject(this))
}
