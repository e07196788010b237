/*
 * Shows a dialog where the user edits a DiplomaticExchangeFilter: a request type chosen in a
 * lookup dialog, start and end dates chosen in date pickers, and a reference number typed into a
 * field. create sets the listener and puts the filter into the arguments. onInitialized reads the
 * filter back, or starts from an empty one, and wires each control. Every picker callback changes
 * the shared filter field and then calls updateFilters to refresh the labels. Done passes the
 * filter to the listener and dismisses. Clear swaps in a new empty filter.
 */
package com.alraro.app.customviews.dialogs

import android.app.DatePickerDialog
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import app.databinding.DialogDiplomaticExchangeFilterBinding
import app.model.DiplomaticExchangeFilter
import app.spinner.Entity2
import com.alraro.app.ui.base.BaseDialogFragment
import com.alraro.app.utils.DeviceUtils
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.showDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import enums.EntityType

@AndroidEntryPoint
class DiplomaticExchangeFilterDialog : Hilt_DiplomaticExchangeFilterDialog() {
    @Inject
    lateinit var deviceUtils: DeviceUtils
    /**
     * Set in onInitialized. All handlers read this field when they run, so after Clear assigns a
     * new object, later edits go to that new object.
     */
    lateinit var filter: DiplomaticExchangeFilter
    private lateinit var binding: DialogDiplomaticExchangeFilterBinding
    val requestTypes = ArrayList<Entity2>()
    /**
     * Locale.US fixes the format symbols, so labels read like 05/03/2024 whatever the device
     * locale is.
     */
    val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)
    var listener: FilterListener? = null

     override val animationType: AnimationType
        get() = AnimationType.NONE

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        binding = DialogDiplomaticExchangeFilterBinding.inflate(inflater, container, false)
        return binding
    }

     override fun onInitialized() {
         // Only API 33 and later have the typed getSerializable overload. Older versions use the
         // untyped call with a safe cast. A missing or wrong-typed argument falls back to an empty
         // filter.
         filter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
             arguments?.getSerializable(ARG_DATA, DiplomaticExchangeFilter::class.java)
         } else {
             arguments?.getSerializable(ARG_DATA) as? DiplomaticExchangeFilter
         } ?: DiplomaticExchangeFilter()

         binding.filterByRequestType.setOnSafeClickListener {
             showDialogFragment(
                 DiplomaticLookupFiltersDialog.newInstance(
                     filter.requestTypeValue?.id,
                     EntityType.RequestType,
                     object : DiplomaticLookupFiltersDialog.FilterSelectionListener {
                         // The chosen entity replaces the request type, and the labels are redrawn
                         // right away.
                         override fun onFilterChosen(requestType: Entity2) {
                             filter.requestType = requestType
                             updateFilters()
                         }
                     }
                 ))
         }

         binding.filterByStartDate.setOnSafeClickListener {
             showDatePicker(filter.startDateValue, true)
         }

         binding.filterByEndDate.setOnSafeClickListener {
             showDatePicker(filter.endDateValue, false)
         }

         binding.filterByReferenceNoField.addTextChangedListener(object : TextWatcher {
             override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
             override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

             override fun afterTextChanged(s: Editable?) {
                 // Writes on every edit. updateFilters calls setText on this field, which fires
                 // this watcher again with the same text.
                 filter.referenceNo = s?.toString()
             }
         })

         binding.clear.setOnSafeClickListener {
             filter = DiplomaticExchangeFilter()
             updateFilters()
         }

         binding.done.setOnSafeClickListener {
             listener?.onFilterChanged(filter)
             dismiss()
         }

         updateFilters()
     }

    /**
     * Opens at the current value, or today if there is none. The start picker is capped at the end
     * date, or today when no end date is set. The end picker is floored at the start date when one
     * is set. This keeps start no later than end.
     */
    private fun showDatePicker(calendar: Calendar?, isStartDate: Boolean) {
        val defaultDate = calendar ?: Calendar.getInstance()
        // Only year, month and day are set on a fresh Calendar, so the stored date keeps the
        // current time of day. Month is zero-based, as in Calendar.
        val listener = DatePickerDialog.OnDateSetListener { _, year, month, day ->
            Calendar.getInstance().apply {
                set(Calendar.YEAR, year)
                set(Calendar.MONTH, month)
                set(Calendar.DAY_OF_MONTH, day)
                if (isStartDate) {
                    filter.startDate = this
                } else {
                    filter.endDate = this
                }
            }
            updateFilters()
        }

        val dialog = DatePickerDialog(
            requireContext(),
            listener,
            defaultDate.get(Calendar.YEAR),
            defaultDate.get(Calendar.MONTH),
            defaultDate.get(Calendar.DAY_OF_MONTH)
        )

        if (isStartDate) {
            dialog.datePicker.maxDate = (filter.endDateValue ?: Calendar.getInstance()).timeInMillis
        } else {
            filter.startDateValue?.let {
                dialog.datePicker.minDate = it.timeInMillis
            }
        }

        dialog.show()
    }

    fun interface FilterListener {
        fun onFilterChanged(filter: DiplomaticExchangeFilter)
    }

    /**
     * Each value label shows only when its value is non-null. Text is written only for non-null
     * values, so a hidden label keeps its old text.
     */
    private fun updateFilters() {
        binding.apply {
            filterByRequestTypeValue.isVisible = filter.requestTypeValue != null
            filterByStartDateValue.isVisible = filter.startDateValue != null
            filterByEndDateValue.isVisible = filter.endDateValue != null

            filter.requestTypeValue?.let {
                filterByRequestTypeValue.text = it.name
            }

            filter.startDateValue?.let {
                filterByStartDateValue.text = dateFormat.format(it.time)
            }

            filter.endDateValue?.let {
                filterByEndDateValue.text = dateFormat.format(it.time)
            }

            // Refills the reference field from the filter, so after Clear it shows the empty
            // filter's value.
            filterByReferenceNoField.setText(filter.referenceNoValue)
        }
    }

    companion object {
        private const val ARG_DATA = "EXTRA_DATA"

        fun currentCalendar(): Calendar {
            return Calendar.getInstance()
        }

        /**
         * With lenient Calendar, January gives month -1, which rolls over to December of the
         * previous year.
         */
        fun previousMonthCalendar(): Calendar {
            return Calendar.getInstance().apply {
                set(Calendar.MONTH, get(Calendar.MONTH) - 1)
            }
        }

        /**
         * A null filter leaves the bundle empty, so onInitialized starts from a new filter. The
         * listener is held only on this instance, not in the arguments.
         */
        fun create(filter: DiplomaticExchangeFilter?, listener: FilterListener?): DiplomaticExchangeFilterDialog {
            return DiplomaticExchangeFilterDialog().also {
                it.listener = listener
                val args = Bundle().apply {
                    filter?.let {
                        putSerializable(ARG_DATA, it)
                    }
                }
                it.arguments = args
            }
        }
    }
}
