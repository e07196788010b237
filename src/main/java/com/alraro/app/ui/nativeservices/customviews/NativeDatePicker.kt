/*
 * Lets the user pick a date in a platform date dialog, shows it in the JSON "format" pattern and
 * reports each change through setValue with both the text and a Calendar. Lower and upper bounds
 * come from JSON limit types. Fixed types are turned into epoch millis once, during construction.
 * "other_date" instead registers this view as a value change listener on another field, so
 * handleValueChange moves the bound and clears a selection that falls outside it. A bound of -1
 * means none and is not applied to the dialog.
 */
package com.alraro.app.ui.nativeservices.customviews

import android.app.DatePickerDialog
import android.content.Context
import android.widget.TextView
import com.alraro.app.R
import com.alraro.app.ui.nativeservices.common.ValueChangeListener
import com.alraro.app.ui.nativeservices.interfaces.NativeResourceProvider
import com.alraro.app.ui.nativeservices.interfaces.NativeViewUpdateListener
import kotlinx.android.synthetic.main.native_date.view.*
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.json.JSONObject

class NativeDatePicker(
    context: Context,
    json: JSONObject,
    nativeResourceProvider: NativeResourceProvider,
    nativeViewUpdateListener: NativeViewUpdateListener) :
    BaseNativeView(context, json, nativeResourceProvider,
        nativeViewUpdateListener), ValueChangeListener {

    var selectedCalendar : Calendar ?= null
    /**
     * One pattern parses fixed "date" limits and setDate input and formats every selection, so all
     * of them must use the same format; Locale.US keeps the output independent of device language.
     */
    var dateFormat : SimpleDateFormat = SimpleDateFormat(json.optString("format"), Locale.US)
    var selectedDate : String ?=null

    val mindateLimitType = json.optString("min_date_limit_type");
    val mindateLimitValue = json.optString("min_date_limit_value");
    val maxdateLimitType = json.optString("max_date_limit_type");
    val maxdateLimitValue = json.optString("max_date_limit_value");
    /**
     * -1 means no bound. Fixed types are set by updateDateRange; other_date bounds stay -1 until
     * the named field reports a Calendar.
     */
    var minDate : Long = -1;
    var maxDate : Long = -1;

    init {
        inflate(context, R.layout.native_date, this)
        dateTitleLayout.setHint(getHint());
        asterisk.setVisibility(TextView.VISIBLE)
        if (isOptional()) {
            asterisk.setVisibility(TextView.GONE)
        }

        clickAble.setOnClickListener {
            showDatePicker()
        }
        // Runs after the property initializers above, so the limit strings and dateFormat are
        // ready when it is called.
        updateDateRange()
    }

    /**
     * Turns a limit type into epoch millis from the current moment; e.g. "tomorrow" is now plus
     * one day, keeping the time of day. Unknown types, and "date" values that are null or fail to
     * parse, return -1, meaning no bound.
     */
    fun getDate(type : String , dateLimit : String ?) : Long {
        when(type) {
            DATE_LIMIT_TYPE_TODAY -> {
                val calendar = Calendar.getInstance()
                return calendar.timeInMillis
            }
            DATE_LIMIT_TYPE_TOMORROW -> {
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.DAY_OF_YEAR,1);
                return calendar.timeInMillis
            }
            DATE_LIMIT_TYPE_DAY_AFTER_TOMORROW -> {
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.DAY_OF_YEAR,2);
                return calendar.timeInMillis
            }
            DATE_LIMIT_TYPE_DATE -> {
                try {
                    val calendar = Calendar.getInstance()
                    // A null dateLimit throws here and the catch turns it into -1.
                    calendar.setTime(dateFormat.parse(dateLimit!!))
                    return calendar.timeInMillis;
                }catch (e : Exception) {
                    e.printStackTrace()
                }
                return -1;
            }
        }
        return -1;
    }

    fun updateDateRange() {
        // An "other_date" limit follows the value of the field named by the limit value
        if(!mindateLimitType.equals(DATE_LIMIT_TYPE_OTHER_DATE)) {
            minDate = getDate(mindateLimitType,mindateLimitValue);
        } else {
            getNativeResourceProvider()
                .addValueChangeListener(mindateLimitValue,this);
        }
        if(!maxdateLimitType.equals(DATE_LIMIT_TYPE_OTHER_DATE)) {
            maxDate = getDate(maxdateLimitType,maxdateLimitValue);
        } else {
            getNativeResourceProvider()
                .addValueChangeListener(maxdateLimitValue,this@NativeDatePicker);
        }
    }

    override fun handleValueChange(viewChanged: BaseNativeView, value: Any?) {
        // Null or non-Calendar values are ignored, so the previous bound stays in place.
        if(value != null && value is Calendar) {
            // If both limits name the same field, only the minimum branch runs.
            if(viewChanged.getRequestParamName().equals(mindateLimitValue)) {
                minDate = -1;
                minDate = value.timeInMillis;
                // A selection before the new minimum is cleared, e.g. 5 March against a minimum of
                // 10 March. The comparison uses full timestamps, so a same-day selection with an
                // earlier time of day is also cleared.
                if(selectedCalendar != null && selectedCalendar!!.before(value)) {
                    removeSelectedDate()
                }
            } else if(viewChanged.getRequestParamName().equals(maxdateLimitValue)) {
                maxDate = -1;
                maxDate = value.timeInMillis;
                if(selectedCalendar != null && selectedCalendar!!.after(value)) {
                    removeSelectedDate()
                }
            }
        }
    }

    override fun isValid(): Boolean {
        return isOptional() || (selectedDate!=null && selectedDate!!.length > 0)
    }

    fun removeSelectedDate() {
        selectedCalendar = null
        selectedDate = null
        dateTitle.setText("");
        // Reports the cleared state so that listeners see null for both the text and the Calendar.
        setValue(selectedDate,null,selectedCalendar)
    }

    fun setDate(dateString : String) {
        // Input that does not match the format throws ParseException, and nothing here catches it.
        var date = dateFormat.parse(dateString)
        if(selectedCalendar == null) {
            selectedCalendar = Calendar.getInstance();
        }
        selectedCalendar!!.setTimeInMillis(date!!.getTime())
        // Re-formatting makes the shown text follow the configured pattern exactly.
        selectedDate = dateFormat.format(selectedCalendar!!.time);
        dateTitle.setText(selectedDate);
        setValue(selectedDate,null,selectedCalendar)
    }

    fun showDatePicker() {
        val now = Calendar.getInstance()

        // The dialog opens on the current selection, or on today when nothing is selected.
        if (selectedCalendar != null) {
            now.timeInMillis = selectedCalendar!!.timeInMillis
        }

        val datePickerDialog = DatePickerDialog(
            this.getContext(),
            DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
                if (selectedCalendar == null) {
                    selectedCalendar = Calendar.getInstance();
                }

                // Only year, month and day are replaced, so the time of day stays as it was when
                // selectedCalendar was first created. Both the dialog and Calendar count months
                // from zero.
                selectedCalendar!!.set(Calendar.YEAR, year);
                selectedCalendar!!.set(Calendar.MONTH, month);
                selectedCalendar!!.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                selectedDate = dateFormat.format(selectedCalendar!!.time);
                dateTitle.setText(selectedDate);
                setValue(selectedDate,null,selectedCalendar)
            },
            now[Calendar.YEAR],
            now[Calendar.MONTH],
            now[Calendar.DATE]
        )
        // Bounds are read each time the dialog opens, so a bound moved by handleValueChange
        // applies the next time it is shown.
        if(minDate != -1L) {
            datePickerDialog.datePicker.minDate = minDate;
        }

        if(maxDate != -1L) {
            datePickerDialog.datePicker.maxDate = maxDate;
        }

        datePickerDialog.show()
    }

    companion object {
        /**
         * Matched against the min_date_limit_type and max_date_limit_type strings from the JSON.
         */
        const val DATE_LIMIT_TYPE_TODAY = "today"
        const val DATE_LIMIT_TYPE_TOMORROW = "tomorrow"
        const val DATE_LIMIT_TYPE_DAY_AFTER_TOMORROW = "dayaftertomorrow"
        const val DATE_LIMIT_TYPE_DATE = "date"
        const val DATE_LIMIT_TYPE_OTHER_DATE = "other_date"
    }
}
