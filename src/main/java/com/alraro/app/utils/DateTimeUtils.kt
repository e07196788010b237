/*
 * Converts date strings or Calendars between text patterns, always formatting in Locale.US.
 */
package com.alraro.app.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object  DateTimeUtils {

    /**
     * Any parse or pattern failure returns dateStr unchanged; for example, "HH:mm" to "hh:mm a"
     * turns "14:30" into "02:30 PM".
     */
    fun formatDateTime(formatFrom:String, formatTo:String, dateStr:String):String {
        try {
            // Locale.US keeps the result independent of the default locale, which
            // DPContextWrapper.wrap can change.
            val parser = SimpleDateFormat(formatFrom, Locale.US)
            var date: Date? = (parser.parse(dateStr))
            if (date != null) {
                val formatter = SimpleDateFormat(formatTo, Locale.US)
                return formatter.format(date!!)
            }
        } catch (e: Exception) {
        }

        return dateStr
    }

    //return specific date formated to string
    fun formatCalendarToDate(calendar: Calendar?, formatTo: String ) : String {
        val date = calendar?.getTime()
        val sdf = SimpleDateFormat(formatTo, Locale.US )
        return sdf.format(date)
    }

}
