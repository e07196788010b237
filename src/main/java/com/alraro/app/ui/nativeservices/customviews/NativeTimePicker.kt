/*
 * Holds a time of day for a form field, formatted with a pattern from the field's JSON and chosen
 * from a 24-hour time dialog. Setup inflates the shared date layout, opens showTimePicker on tap
 * and, when the JSON names another field under other_time, subscribes to that field's changes. Any
 * change of the selection, from the dialog, setTime or clearing, updates selectedCalendar,
 * selectedTime and the text box, then reports through setValue. A Calendar from the linked field
 * becomes minTime and wipes the current selection.
 */
package com.alraro.app.ui.nativeservices.customviews

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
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
import java.util.Date
import java.util.Locale
import org.json.JSONObject

class NativeTimePicker(
    context: Context, json: JSONObject, nativeResourceProvider: NativeResourceProvider,
    nativeViewUpdateListener: NativeViewUpdateListener, fragmentManager: FragmentManager
) : BaseNativeView(context, json, nativeResourceProvider, nativeViewUpdateListener), ValueChangeListener {

    companion object {
        /**
         * JSON key whose value is the request parameter name of the field that bounds this one
         * from below.
         */
        const val TIME_LIMIT_TYPE_OTHER_TIME = "other_time"
    }

    var timeFormat: SimpleDateFormat
    var fragmentManager: FragmentManager
    val other_time: String?
    var minTime: Calendar? = null
    /**
     * Formatted text of the current selection, null when nothing is chosen; isValid looks only at
     * this.
     */
    var selectedTime: String? = null
    var selectedCalendar: Calendar? = null

    init {
        this.fragmentManager = fragmentManager

        // Locale.US keeps digits and AM/PM markers the same whatever the device language, so text
        // is parsed and formatted alike everywhere.
        timeFormat = SimpleDateFormat(json.optString("format"), Locale.US)


        other_time = json.optString(TIME_LIMIT_TYPE_OTHER_TIME)

        FrameLayout.inflate(context, R.layout.native_date, this)

        val dateTitleLayout: TextInputLayout = findViewById(R.id.dateTitleLayout)
        dateTitleLayout.hint = this.getHint()

        // The asterisk marks a required field and is hidden only for optional ones.
        findViewById<TextView>(R.id.asterisk).visibility = View.VISIBLE
        if (this.isOptional) {
            findViewById<TextView>(R.id.asterisk).visibility = View.GONE
        }

        findViewById<ImageView>(R.id.clickAble).setOnClickListener {
            showTimePicker()
        }

        if (!other_time.isNullOrEmpty()) {
            nativeResourceProvider.addValueChangeListener(other_time, this)
        }
    }

    override fun handleValueChange(viewChanged: BaseNativeView, value: Any?) {
        // Only Calendar values from the field named by other_time are used. Clearing the selection
        // makes the user choose again against the new lower bound.
        if (value is Calendar) {
            if (viewChanged.getRequestParamName() == other_time) {
                this.minTime = null
                this.minTime = value
                removeSelectedTime()
            }
        }
    }

    override fun isValid(): Boolean {
        // Optional fields always pass; required ones pass once any time has been selected.
        return if (isOptional) {
            return true
        } else {
            if (selectedTime.isNullOrEmpty()) {
                return false
            }
            return true
        }
    }

    fun removeSelectedTime() {

        this.selectedCalendar = null
        this.selectedTime = null
        (findViewById<EditText>(R.id.dateTitle)).setText("")
        setValue(this.selectedTime, null, this.selectedCalendar)
    }

    @Throws(ParseException::class)
    fun setTime(timeString: String): Unit {

        // Throws ParseException before any state changes when the text does not match the pattern;
        // with pattern "HH:mm", "09:30" parses and is formatted back as "09:30".
        val cal: Date = this.timeFormat.parse(timeString)
        if (this.selectedCalendar == null) {
            this.selectedCalendar = Calendar.getInstance()
        }
        this.selectedCalendar!!.timeInMillis = cal.time

        this.selectedTime = this.timeFormat.format(this.selectedCalendar!!.time)
        if (!(selectedTime.isNullOrEmpty())) {
            (findViewById<EditText>(R.id.dateTitle)).setText(this.selectedTime)
        }

        setValue(this.selectedTime, null, this.selectedCalendar)
    }

    fun showTimePicker() {
        // The dialog opens on the selected time, or on the current time when nothing is chosen.
        var cal: Calendar = Calendar.getInstance()
        if (this.selectedCalendar != null) {
            cal.timeInMillis = this.selectedCalendar!!.timeInMillis
        }

        val dpd = TimePickerDialog.newInstance(TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute, second ->
            if (this.selectedCalendar == null) {
                this.selectedCalendar = Calendar.getInstance()
            }
            // Only hour, minute and second are overwritten, so an existing calendar keeps its date
            // part.
            this.selectedCalendar!!.set(Calendar.HOUR_OF_DAY, hourOfDay)
            this.selectedCalendar!!.set(Calendar.MINUTE, minute)
            this.selectedCalendar!!.set(Calendar.SECOND, second)
            this.selectedTime = this.timeFormat.format(this.selectedCalendar!!.time)
            if (!(selectedTime.isNullOrEmpty())) {
                (findViewById<EditText>(R.id.dateTitle)).setText(this.selectedTime)
            }

            setValue(this.selectedTime, null, this.selectedCalendar)
        }, cal[Calendar.HOUR_OF_DAY], cal[Calendar.MINUTE], true)

        // The dialog's lower limit takes minTime's hour, minute and second; its date is ignored.
        if (this.minTime != null) {
            dpd.setMinTime(minTime!![Calendar.HOUR_OF_DAY], minTime!![Calendar.MINUTE], minTime!![Calendar.SECOND])
        }
        dpd.show(fragmentManager, "")

    }
}
