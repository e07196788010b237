/*
 * A form field that lets the user pick a date, a date followed by a time, or only a time of day.
 * The choice is kept in selectedCalendar and published through putValue as a string in
 * outputFormat. A tap on clickAble opens either the platform DatePickerDialog or the library
 * TimePickerDialog, chosen by the RangeHolder subtype. Bounds live in minValue and maxValue as
 * epoch milliseconds. applyLimits sets them during onDependenciesReady, and onDependencyUpdated
 * recomputes them when a linked field changes, clearing any selection that falls outside.
 * onStateReset restores defaultValue by parsing it with the same formatter.
 */
package app.ui.attachment

import android.app.DatePickerDialog
import android.content.Context
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.Dimension
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import app.forms.callbacks.ViewUpdateListener
import com.alraro.app.utils.getActivity
import com.alraro.app.utils.isSameDay
import com.alraro.app.utils.setOnSafeClickListener
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import app.model.DateLimitType
import app.model.DpViewDependency
import app.model.OffsetUnit
import app.model.TimeLimitType
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The gap, label colour and label size parameters are resource ids, resolved later through dimenPx
 * or ContextCompat. A gap of 0 means no padding. format is the SimpleDateFormat pattern used both
 * to display the selection and to parse default values and limit strings.
 */
class DatePickerField(
    context: Context,
    layoutId : Int = R.layout.native_date,
    parentId: Int = View.NO_ID,
    viewModel: DPServicesViewModel,
    @Dimension val gapStart: Int = R.dimen.dp_native_horizontal_margin,
    @Dimension val gapEnd: Int = R.dimen.dp_native_horizontal_margin,
    @Dimension val gapTop: Int = R.dimen.dp_native_top_margin,
    @Dimension val gapBottom: Int = R.dimen.dp_native_bottom_margin,
    @ColorRes val labelTextColor: Int = R.color.dp_text_dark,
    @Dimension val labelTextSize: Int = R.dimen.text_14,
    @StyleRes val labelTextAppearance: Int = R.style.TextStyle_DPTextBold,
    val label: String = "",
    val hint: String,
    val format: String,
    val type: RangeHolder,
    var defaultValue: String? = null,
    requestParameterName: String = "",
    parentRequestParameterName: String = "",
    isVisibleInitially: Boolean = true,
    isOptional: Boolean = false,
    isDisabled: Boolean = false,
    ignoreIfInvisible: Boolean = true,
    val alphaForDisabled: Float = 0.5f,
    dependencies: List<DpViewDependency> = ArrayList(),
    updateListener: ViewUpdateListener
) : BaseFieldView(
    context,
    layoutId,
    parentId,
    viewModel,
    requestParameterName,
    parentRequestParameterName,
    isVisibleInitially,
    isOptional,
    isDisabled,
    ignoreIfInvisible,
    dependencies,
    updateListener
) {
    /**
     * Null means nothing is selected, and updateDisplay then publishes null. Each picker callback
     * creates the calendar lazily from the current time, so fields the dialog does not set keep
     * the current clock values.
     */
    var selectedCalendar: Calendar? = null

    /**
     * -1 marks "no limit". Both pickers skip a bound equal to -1, while the out-of-range checks in
     * onDependencyUpdated only apply a bound greater than 0.
     */
    var minValue: Long = -1
    var maxValue: Long = -1

    /**
     * Locale.US keeps formatting and parsing independent of the device locale. Default values,
     * limit strings and dependent field values must all use this same pattern, or parsing fails.
     */
    val outputFormat: SimpleDateFormat = SimpleDateFormat(format, Locale.US)

    val parentView: View = findViewById(R.id.parent)
    val labelTitle: TextView = findViewById(R.id.label)
    val viewTitle: TextView = findViewById(R.id.dateTitle)
    val clickAble: View = findViewById(R.id.clickAble)
    /**
     * Nullable because the layout may lack an asterisk view. In that case onDependenciesReady
     * appends a localized optional marker to the label instead.
     */
    val asterisk: View? = findViewById(R.id.asterisk)

    /**
     * Publishes null through updateDisplay, so the form sees the value removed and not just the
     * text blanked.
     */
    private fun clearSelection() {
        selectedCalendar = null
        updateDisplay()
    }

    /**
     * Opens on the current selection, or on today when none exists. For DateRangeCondition the
     * chosen day is written into selectedCalendar at once, but it is only displayed and published
     * after the time picker returns.
     */
    private fun showDatePicker() {
        val cal = Calendar.getInstance()
        selectedCalendar?.let {
            cal.timeInMillis = it.timeInMillis
        }

        val dpd = DatePickerDialog(
            context,
            { _, cYear, cMonth, cDay ->
                if (selectedCalendar == null) {
                    selectedCalendar = Calendar.getInstance()
                }
                selectedCalendar?.set(Calendar.YEAR, cYear)
                selectedCalendar?.set(Calendar.MONTH, cMonth)
                selectedCalendar?.set(Calendar.DAY_OF_MONTH, cDay)

                if (type is DateRangeCondition) {
                    // After selecting date, directly show time picker
                    showTimePicker()
                } else {
                    // After selecting date, update display
                    updateDisplay()
                }
            },
            cal.get(Calendar.YEAR),
            cal.get(Calendar.MONTH),
            cal.get(Calendar.DAY_OF_MONTH)
        )

        // The platform DatePicker greys out days before minDate and after maxDate. Bounds left at
        // -1 stay unrestricted.
        if (minValue != -1L) {
            dpd.datePicker.minDate = minValue
        }

        if (maxValue != -1L) {
            dpd.datePicker.maxDate = maxValue
        }

        dpd.show()
    }

    /**
     * Shown through the host activity's supportFragmentManager; if getActivity gives null, nothing
     * opens. The dialog runs in 24-hour mode, and its seconds feed straight into selectedCalendar.
     */
    fun showTimePicker() {
        getActivity()?.supportFragmentManager?.apply {
            val cal = Calendar.getInstance()
            selectedCalendar?.let {
                cal.timeInMillis = it.timeInMillis
            }

            val dpd = TimePickerDialog.newInstance(
                { _, hour, minute, second ->
                    if (selectedCalendar == null) {
                        selectedCalendar = Calendar.getInstance()
                    }
                    selectedCalendar?.set(Calendar.HOUR_OF_DAY, hour)
                    selectedCalendar?.set(Calendar.MINUTE, minute)
                    selectedCalendar?.set(Calendar.SECOND, second)

                    // After selecting time, update display
                    updateDisplay()
                },
                cal.get(Calendar.HOUR_OF_DAY),
                cal.get(Calendar.MINUTE),
                true
            )

            // A time bound applies only when the limit falls on the same day as cal, which is the
            // selection or today. Example: with minValue at 09:30 today and no selection, times
            // before 09:30 are blocked. If the selection is on another day, no minimum time is set
            // at all.
            if (minValue != -1L) {
                val calMin = Calendar.getInstance()
                calMin.timeInMillis = minValue

                if (calMin.isSameDay(cal)) {
                    dpd.setMinTime(
                        calMin.get(Calendar.HOUR_OF_DAY),
                        calMin.get(Calendar.MINUTE),
                        calMin.get(Calendar.SECOND)
                    )
                }
            }

            if (maxValue != -1L) {
                val calMax = Calendar.getInstance()
                calMax.timeInMillis = maxValue

                if (calMax.isSameDay(cal)) {
                    dpd.setMaxTime(
                        calMax.get(Calendar.HOUR_OF_DAY),
                        calMax.get(Calendar.MINUTE),
                        calMax.get(Calendar.SECOND)
                    )
                }
            }

            dpd.show(this, "")
        }
    }

    /**
     * OtherDate returns -1 because that bound comes from another field through
     * onDependencyUpdated. Otherwise the base is now, or the parsed limitValue for Date; a parse
     * failure silently keeps now. The offset is then added: Day with offset -2 gives 48 hours
     * before the base. A null offset unit adds nothing.
     */
    fun computeDateLimit(limitType: DateLimitType?, limitValue: String?, limitOffsetType: OffsetUnit?, limitOffset: Int): Long {
        if (limitType == DateLimitType.OtherDate) {
            return -1
        }

        val cal = Calendar.getInstance()
        if (limitType == DateLimitType.Date && limitValue != null) {
            try {
                outputFormat.parse(limitValue)?.let {
                    cal.time=it
                }
            }
            catch (ex: Exception) {}
        }

        when (limitOffsetType) {
            OffsetUnit.Day    -> cal.add(Calendar.DAY_OF_YEAR, limitOffset)
            OffsetUnit.Hour   -> cal.add(Calendar.HOUR_OF_DAY, limitOffset)
            OffsetUnit.Minute -> cal.add(Calendar.MINUTE, limitOffset)
            else -> Unit
        }

        return cal.timeInMillis
    }

    /**
     * Only hour, minute and second are taken from the parsed value and placed on today's date, so
     * the limit is that time of day today. The milliseconds stay at the current clock value, and a
     * parse failure leaves the limit at now.
     */
    fun computeTimeLimit(limitType: TimeLimitType?, limitValue: String?): Long {
        if (limitType == TimeLimitType.OtherTime) {
            return -1
        }

        val cal = Calendar.getInstance()
        if (limitType == TimeLimitType.Time && limitValue != null) {
            try {
                outputFormat.parse(limitValue)?.let {
                    val secondCal = Calendar.getInstance()
                    secondCal.time=it
                    cal.set(Calendar.HOUR_OF_DAY, secondCal.get(Calendar.HOUR_OF_DAY))
                    cal.set(Calendar.MINUTE, secondCal.get(Calendar.MINUTE))
                    cal.set(Calendar.SECOND, secondCal.get(Calendar.SECOND))
                }
            }
            catch (ex: Exception) {}
        }

        return cal.timeInMillis
    }

    /**
     * Clearing first means a null selection publishes null and shows the hint. Any selection
     * overwrites both the text and the published value with the formatted string.
     */
    fun updateDisplay() {
        putValue(null)
        viewTitle.text = null
        selectedCalendar?.let {
            val dateString = outputFormat.format(it.time)
            viewTitle.text = dateString
            putValue(dateString)
        }
    }

    /**
     * RangeHolder.range is untyped, so the branch is chosen by its runtime class. A null limit
     * type leaves the existing bound untouched, which is -1 unless set before.
     */
    fun applyLimits() {
        val holder = type.range
        when (holder) {
            is DPDatePickerRange -> {
                holder.minDateLimitType?.let {
                    minValue = computeDateLimit(it, holder.minDateLimitValue, holder.minDateLimitOffsetType, holder.minDateLimitOffset)
                }

                holder.maxDateLimitType?.let {
                    maxValue = computeDateLimit(it, holder.maxDateLimitValue, holder.maxDateLimitOffsetType, holder.maxDateLimitOffset)
                }
            }
            is DPTimePickerRange -> {
                holder.minTimeLimitType?.let {
                    minValue = computeTimeLimit(it, holder.minTimeLimitValue)
                }

                holder.maxTimeLimitType?.let {
                    maxValue = computeTimeLimit(it, holder.maxTimeLimitValue)
                }
            }
            else -> Unit
        }
    }

    /**
     * Only records a string as the default. The selection and display change only when
     * onStateReset later parses it; non-string values are ignored.
     */
    override fun bindValue(value: Any?) {
        if (value is String) {
            defaultValue = value
        }
    }

    /**
     * This field reacts to no view-model actions.
     */
    override fun handleEvent(action: DPServicesViewModel.ViewModelAction) {
    }

    /**
     * isDisabled is checked on every tap, so the listener can stay attached while the field is
     * disabled. TimeRangeOption opens only the time picker; every other holder starts with the
     * date picker.
     */
    override fun onClickDependencyChanged(isEnabled: Boolean) {
        if (isEnabled) {
            clickAble.setOnSafeClickListener {
                if (isDisabled) {
                    return@setOnSafeClickListener
                }

                if (type is TimeRangeOption) {
                    showTimePicker()
                } else {
                    showDatePicker()
                }
            }
        } else {
            clickAble.setOnSafeClickListener(null)
        }
    }

    /**
     * Runs only while visible. An unparsable default is swallowed, and a null parse result leaves
     * the current selection as it was.
     */
    override fun onStateReset() {
        if (visibility == View.VISIBLE) {
            defaultValue?.let {
                try {
                    val date = outputFormat.parse(it)
                    if (date != null) {
                        if (selectedCalendar == null) {
                            selectedCalendar = Calendar.getInstance()
                        }

                        selectedCalendar?.timeInMillis=date.time
                        updateDisplay()
                    }
                } catch (ex: java.lang.Exception) {
                }
            }
        }
    }

    /**
     * A non-string value from the updated field is ignored. The limit value strings act here as
     * the request parameter names of the fields they follow. The updated value is parsed with this
     * field's own outputFormat, so both fields must share a pattern.
     */
    override fun onDependencyUpdated(updatedView: BaseFieldView) {
        val date = updatedView.value as? String ?: return

        when (val holder = type.range) {
            is DPDatePickerRange -> {
                if (updatedView.requestParamName == holder.minDateLimitValue) {
                    minValue = computeDateLimit(
                        DateLimitType.Date,
                        date,
                        holder.minDateLimitOffsetType,
                        holder.minDateLimitOffset
                    )
                }
                if (updatedView.requestParamName == holder.maxDateLimitValue) {
                    maxValue = computeDateLimit(
                        DateLimitType.Date,
                        date,
                        holder.maxDateLimitOffsetType,
                        holder.maxDateLimitOffset
                    )
                }

                // The bounds may have moved, so a selection now before minValue or after maxValue
                // is dropped and null is published.
                selectedCalendar?.let {
                    if (minValue > 0 && it.timeInMillis < minValue) {
                        // Date is out of range
                        clearSelection()
                    }
                    if (maxValue > 0 && it.timeInMillis > maxValue) {
                        // Date is out of range
                        clearSelection()
                    }
                }
            }
            is DPTimePickerRange -> {
                if (updatedView.requestParamName == holder.minTimeLimitValue) {
                    minValue = computeTimeLimit(TimeLimitType.Time, date)
                }
                if (updatedView.requestParamName == holder.maxTimeLimitValue) {
                    maxValue = computeTimeLimit(TimeLimitType.Time, date)
                }

                // Example: with a maximum of 14:00 today, a selection of 15:10 on any day becomes
                // 15:10 today and is cleared.
                selectedCalendar?.let {
                    // The limits are on today, so the selected time of day is compared on today.
                    val timeOfDay = Calendar.getInstance()
                    timeOfDay.set(Calendar.HOUR_OF_DAY, it.get(Calendar.HOUR_OF_DAY))
                    timeOfDay.set(Calendar.MINUTE, it.get(Calendar.MINUTE))
                    timeOfDay.set(Calendar.SECOND, it.get(Calendar.SECOND))
                    if (minValue > 0 && timeOfDay.timeInMillis < minValue) {
                        // Date is out of range
                        clearSelection()
                    }
                    if (maxValue > 0 && timeOfDay.timeInMillis > maxValue) {
                        // Date is out of range
                        clearSelection()
                    }
                }
            }
            else -> return
        }
    }

    /**
     * A gap of 0 skips dimenPx and gives zero padding. setTextAppearance runs before the colour
     * and size calls so that those explicit values win over the style.
     */
    override fun onDependenciesReady() {
        parentView.setPadding(
            if (gapStart == 0) 0 else dimenPx(gapStart),
            if (gapTop == 0) 0 else dimenPx(gapTop),
            if (gapEnd == 0) 0 else dimenPx(gapEnd),
            if (gapBottom == 0) 0 else dimenPx(gapBottom)
        )
        labelTitle.visibility = if (label.isNotEmpty()) View.VISIBLE else View.GONE
        labelTitle.setTextAppearance(labelTextAppearance)
        labelTitle.setTextColor(ContextCompat.getColor(context, labelTextColor))
        labelTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimenPx(labelTextSize).toFloat())
        labelTitle.text = label
        viewTitle.hint = hint

        // With an asterisk view, optionality only toggles its visibility. Without one, an optional
        // field gets a marker in its label text instead.
        if (asterisk != null) {
            asterisk!!.visibility = if (isOptional) View.GONE else View.VISIBLE
        }
        else if (isOptional) {
            // The label becomes "label optional". The label part is drawn in labelTextColor, and
            // the optional word in the hint colour at 0.8 of the size. Its span bounds come from
            // indexOf on the combined text.
            val optionalText = String.format("%s", dataRepository.localizationManager.getLocalizedString(R.string.fcc_optional))
            val rawText = String.format("%s %s", label, optionalText)

            val whiteSpannable = SpannableString(rawText)

            val startIndex = rawText.indexOf(optionalText)
            val endIndex = startIndex + optionalText.length

            whiteSpannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, labelTextColor)),
                0,
                startIndex,
                0
            )

            whiteSpannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.native_input_field_hint)),
                startIndex,
                endIndex,
                0
            )

            whiteSpannable.setSpan(
                RelativeSizeSpan(0.8f),
                startIndex,
                endIndex,
                0
            )

            labelTitle.setText(whiteSpannable, TextView.BufferType.SPANNABLE)
        }

        // Limits are computed last, once the field is set up. Disabled fields are only dimmed
        // here, while taps are blocked in onClickDependencyChanged.
        applyLimits()
        if (isDisabled) {
            viewTitle.alpha = alphaForDisabled
        }
    }

    /**
     * Becoming visible restores the default selection. Hiding just re-records defaultValue and
     * leaves selectedCalendar as it is.
     */
    override fun onVisibilityChanged() {
        if (visibility == View.VISIBLE) {
            onStateReset()
        }
        else {
            bindValue(defaultValue)
        }
    }

    /**
     * Drops the selection and publishes null, then keeps prefilledValue as the new default if it
     * is a string. It is shown by the next onStateReset.
     */
    override fun onStateRefresh() {
        clearSelection()
        bindValue(prefilledValue)
    }

    /**
     * Each limit value is a date string in outputFormat for DateLimitType.Date, or the request
     * parameter name of another field that onDependencyUpdated listens to. Offsets default to zero
     * days.
     */
    data class DPDatePickerRange(
        val minDateLimitType: DateLimitType? = null,
        val minDateLimitValue: String? = null,
        val minDateLimitOffsetType: OffsetUnit = OffsetUnit.Day,
        val minDateLimitOffset: Int = 0,
        val maxDateLimitType: DateLimitType? = null,
        val maxDateLimitValue: String? = null,
        val maxDateLimitOffsetType: OffsetUnit = OffsetUnit.Day,
        val maxDateLimitOffset: Int = 0
    )

    /**
     * range is typed Any, and applyLimits and onDependencyUpdated match it against
     * DPDatePickerRange or DPTimePickerRange; any other object yields no limits.
     */
    open class RangeHolder(val range: Any)

    /**
     * DateRangeCondition makes the date picker chain into the time picker; DateRangeFilter picks a
     * date only.
     */
    class DateRangeCondition(range: DPDatePickerRange = DPDatePickerRange()): RangeHolder(range)
    class DateRangeFilter(range: DPDatePickerRange = DPDatePickerRange()): RangeHolder(range)

    /**
     * Limit values are time strings in outputFormat for TimeLimitType.Time, or the request
     * parameter names of the fields that supply the bound.
     */
    data class DPTimePickerRange(
        val minTimeLimitType: TimeLimitType? = null,
        val minTimeLimitValue: String? = null,
        val maxTimeLimitType: TimeLimitType? = null,
        val maxTimeLimitValue: String? = null
    )

    /**
     * Makes a tap open only the time picker, with bounds taken from DPTimePickerRange.
     */
    class TimeRangeOption(range: DPTimePickerRange = DPTimePickerRange()): RangeHolder(range)
}
