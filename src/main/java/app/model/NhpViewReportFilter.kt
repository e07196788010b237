/*
 * Holds a report filter made of an optional status and a date range, and formats the range as
 * dd/MM/yyyy text. Fields are set directly or through the named accessors.
 */
package app.model

import app.spinner.Entity2
import com.alraro.app.utils.DateTimeUtils
import java.io.Serializable
import java.util.Calendar

/**
 * The default range runs from fifteen days before creation up to creation time; for example, a
 * filter created on day 20 starts on day 5.
 */
data class NhpViewReportFilter(var status: Entity2? = null, var startDate: Calendar= Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -15) }, var endDate: Calendar? = Calendar.getInstance()) : Serializable {

    val dateFormat = "dd/MM/yyyy"
    fun formatStartDate(): String {
        return DateTimeUtils.formatCalendarToDate(startDate, dateFormat)
    }

    fun formatEndDate(): String {
        return DateTimeUtils.formatCalendarToDate(endDate, dateFormat)
    }

    // The filter dialog reads and sets the filter under these names.
    fun getStatusValue(): Entity2? = status
    fun getStartDateValue(): Calendar? = startDate
    fun getEndDateValue(): Calendar? = endDate

    // JvmName keeps these setters from clashing with the JVM setters that the var properties
    // already generate.
    @JvmName("statusOf")
    fun setStatus(value: Entity2?) { status = value }

    @JvmName("startDateOf")
    fun setStartDate(value: Calendar) { startDate = value }

    @JvmName("endDateOf")
    fun setEndDate(value: Calendar?) { endDate = value }

    override fun toString(): String {
        return "NHPViewReportFilter(status=$status, startDate=$startDate, endDate=$endDate)"
    }
}
