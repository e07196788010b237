/*
 * Presents a form field where the user picks a date and then a time, configured from a JSON
 * object. Tapping the icon opens a platform DatePickerDialog bounded by minDate/maxDate. Choosing
 * a day writes into selectedCalendar, refreshes the text box, reports the value through setValue
 * and then opens a TimePickerDialog from the material date-time library. Limits are a fixed date
 * parsed with the field's format, the current moment, or another field's value, which arrives
 * later through handleValueChange once this view has registered as a listener. selectedCalendar
 * and selectedDateTime are shared by all these paths and are cleared together by
 * removeSelectedDate.
 */
package com.alraro.app.ui.nativeservices.customviews

import android.app.DatePickerDialog
import android.content.Context
import android.text.format.DateUtils
import android.view.View
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.alraro.app.R
import com.alraro.app.ui.nativeservices.common.ValueChangeListener
import com.alraro.app.ui.nativeservices.interfaces.NativeResourceProvider
import com.alraro.app.ui.nativeservices.interfaces.NativeViewUpdateListener
import com.google.android.material.textfield.TextInputLayout
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.json.JSONObject

class NativeDateTimePicker(context: Context, json: JSONObject, nativeResourceProvider: NativeResourceProvider, nativeViewUpdateListener: NativeViewUpdateListener, var fragmentManager: FragmentManager) : BaseNativeView(context, json, nativeResourceProvider, nativeViewUpdateListener), ValueChangeListener {
    /**
     * Built in init from the JSON "format" value with Locale.US; parsing limits, setDate and
     * formatting the selection all go through it.
     */
    var dateFormat: SimpleDateFormat
    /**
     * Each limit value holds a date string for type "date", or the request parameter name of
     * another field for type "other_date".
     */
    val mindateLimitType = json.optString("min_date_limit_type")
    val mindateLimitValue = json.optString("min_date_limit_value")
    val maxdateLimitType = json.optString("max_date_limit_type")
    val maxdateLimitValue = json.optString("max_date_limit_value")
    /**
     * -1 means no bound; showDatePicker applies a bound only when it differs from -1.
     */
    var minDate: Long = -1
    var maxDate: Long = -1
    var minTime: Long = -1
    var maxTime: Long = -1
    var selectedDateTime: String? = null
    var selectedCalendar: Calendar? = null
    /**
     * Turns a limit into epoch milliseconds: type "date" parses dateLimit with dateFormat, type
     * "today" takes the current moment, and a parse failure or any other type yields -1, i.e. no
     * bound.
     */
    fun getDate(type: String, dateLimit: String?): Long {
        if (NativeDateTimePicker.DATE_LIMIT_TYPE_DATE == type) {
            try {
                val date = Calendar.getInstance()
                date.time = dateFormat.parse(dateLimit!!)
                return date.timeInMillis
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (NativeDateTimePicker.DATE_LIMIT_TYPE_TODAY == type) {
            val date = Calendar.getInstance()
            return date.timeInMillis
        }
        return -1
    }

    /**
     * Receives changes from fields registered in updateDateRange; the sender's request parameter
     * name decides whether the Calendar becomes the lower or upper bound. A selection outside the
     * new bound is cleared, e.g. a selection on the 3rd is removed when the minimum becomes the
     * 5th. Null and non-Calendar values are ignored.
     */
    override fun handleValueChange(viewChanged: BaseNativeView, value: Any?) {
        if (value != null && value is Calendar) {
            val key = viewChanged.getRequestParamName()
            if (key == mindateLimitValue) {
                minDate = -1
                minDate = value.timeInMillis
                selectedCalendar?.apply {
                    if (this.before(value)) {
                        removeSelectedDate()
                    }
                }
            } else if (key == maxdateLimitValue) {
                maxDate = -1
                maxDate = value.timeInMillis
                selectedCalendar?.apply {
                    if (this.after(value)) {
                        removeSelectedDate()
                    }
                }
            }
        }
    }

    /**
     * A required field passes only once a formatted selection exists.
     */
    override fun isValid(): Boolean {
        return isOptional() || !selectedDateTime.isNullOrEmpty()
    }

    /**
     * Clears both selection fields and the text box, and reports the null value through setValue
     * like any other change.
     */
    fun removeSelectedDate() {
        selectedCalendar = null
        selectedDateTime = null
        findViewById<EditText>(R.id.dateTitle).setText("")
        setValue(selectedDateTime, null, selectedCalendar)
    }

    /**
     * Pre-fills the field from a string in dateFormat; a ParseException propagates to the caller,
     * and the stored text is the string reformatted by dateFormat.
     */
    @Throws(ParseException::class)
    fun setDate(dateString: String) {
        val date = dateFormat.parse(dateString)
        if (selectedCalendar == null) selectedCalendar = Calendar.getInstance()
        selectedCalendar!!.timeInMillis = date!!.time
        selectedDateTime = dateFormat.format(selectedCalendar!!.time)
        // The box shows the formatted text minus its last three characters, while setValue still
        // receives the full string.
        if (!selectedDateTime.isNullOrEmpty()) findViewById<EditText>(R.id.dateTitle).setText(selectedDateTime!!.substring(0, selectedDateTime!!.length - 3))
        setValue(selectedDateTime, null, selectedCalendar)
    }

    fun showDatePicker() {
        // The dialog opens on the selected day if there is one, otherwise on today.
        val date = Calendar.getInstance()
        if (selectedCalendar!= null) {
            date.timeInMillis = selectedCalendar!!.timeInMillis
        }
        val dpd = DatePickerDialog(context, object : DatePickerDialog.OnDateSetListener {
            override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
                // Only year, month and day change here, so a time of day chosen earlier stays in
                // selectedCalendar.
                if (selectedCalendar == null) selectedCalendar = Calendar.getInstance()
                selectedCalendar?.apply {
                    this.set(Calendar.YEAR, year)
                    this.set(Calendar.MONTH, month)
                    this.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                }
                selectedDateTime = dateFormat.format(selectedCalendar!!.time)
                if (!selectedDateTime.isNullOrEmpty())findViewById<EditText>(R.id.dateTitle).setText(selectedDateTime!!.substring(0, selectedDateTime!!.length - 3))
                setValue(selectedDateTime, null, selectedCalendar)
                // The date is already stored and reported before the time dialog opens, so
                // dismissing that dialog keeps the new date.
                showTimePicker()
            }
        }, date[Calendar.YEAR], date[Calendar.MONTH], date[Calendar.DAY_OF_MONTH])
        // Example: with min type "today", minDate is the moment updateDateRange ran, so earlier
        // days are disabled.
        if (minDate != -1L) dpd.datePicker.minDate = minDate
        if (maxDate != -1L) dpd.datePicker.maxDate = maxDate
        dpd.show()
    }

    fun showTimePicker() {
        val date = Calendar.getInstance()
        if (selectedCalendar != null) {
            date.timeInMillis = selectedCalendar!!.timeInMillis
        }
        // Starts at the selected time or now, in 24-hour mode.
        val timeDialog = TimePickerDialog.newInstance(object : TimePickerDialog.OnTimeSetListener {
            override fun onTimeSet(view: TimePickerDialog?, hourOfDay: Int, minute: Int, second: Int) {
                // Only hour and minute are copied; the seconds argument is not used, so
                // selectedCalendar keeps its own seconds.
                if (selectedCalendar == null) selectedCalendar = Calendar.getInstance()
                selectedCalendar?.apply {
                    this.set(Calendar.HOUR_OF_DAY, hourOfDay)
                    this.set(Calendar.MINUTE, minute)

                }
                selectedDateTime = dateFormat.format(selectedCalendar!!.time)
                if (!selectedDateTime.isNullOrEmpty()) findViewById<EditText>(R.id.dateTitle).setText(selectedDateTime!!.substring(0, selectedDateTime!!.length - 3))
                setValue(selectedDateTime, null, selectedCalendar)
            }
        }, date[Calendar.HOUR_OF_DAY], date[Calendar.MINUTE], true)
        // When the chosen day is today, later times are blocked. The cap is the current time.
        selectedCalendar?.run {
            if (DateUtils.isToday(this@run.timeInMillis)) {
                val now = Calendar.getInstance()
                timeDialog.setMaxTime(now[Calendar.HOUR_OF_DAY], now[Calendar.MINUTE], now[Calendar.SECOND])
            }
        }
        // Shown through the FragmentManager given to the constructor, while the date dialog needs
        // only the context.
        timeDialog.show(fragmentManager, "")
    }

    /**
     * Either registers for another field's changes or computes a fixed bound once; a "today" bound
     * is not recomputed later.
     */
    fun updateDateRange() {
        // Limits of type "other_date" follow the value of another field
        if (mindateLimitType == DATE_LIMIT_TYPE_OTHER_DATE) {
            getNativeResourceProvider().addValueChangeListener(mindateLimitValue, this)
        } else {
            minDate = getDate(mindateLimitType, mindateLimitValue)
        }
        if (maxdateLimitType == DATE_LIMIT_TYPE_OTHER_DATE) {
            getNativeResourceProvider().addValueChangeListener(maxdateLimitValue, this)
        } else {
            maxDate = getDate(maxdateLimitType, maxdateLimitValue)
        }
    }

    companion object {
        const val DATE_LIMIT_TYPE_OTHER_DATE = "other_date"
        const val DATE_LIMIT_TYPE_DATE = "date"
        const val DATE_LIMIT_TYPE_TODAY = "today"
    }

    init {
        // Must run before updateDateRange because getDate parses with dateFormat; the limit
        // properties are already set since they are declared above this block.
        dateFormat = SimpleDateFormat(json.optString("format"), Locale.US)
        View.inflate(context, R.layout.native_date, this)
        val textInputLayout: TextInputLayout = findViewById(R.id.dateTitleLayout)
        textInputLayout.hint = getHint()
        // The asterisk marks required fields and is hidden for optional ones.
        findViewById<TextView>(R.id.asterisk).visibility = View.VISIBLE
        if(isOptional()) findViewById<TextView>(R.id.asterisk).visibility = View.GONE
        findViewById<ImageView>(R.id.clickAble).setOnClickListener { v: View? -> showDatePicker(); }
        updateDateRange()
    }
}
