/*
 * A filter dialog that lets the user edit a DiplomaticInquiriesFilter and return it through
 * FilterListener. newInstance puts the starting filter in the arguments bundle, and onInitialized
 * reads it back or starts from an empty filter. Each control then changes the shared filter field,
 * and updateFilters redraws the value labels from it. The entity comes from a nested lookup
 * dialog, dates come from DatePickerDialog, and the reference number comes from a text watcher.
 * Done hands the current filter to the listener and dismisses the dialog.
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
import app.databinding.DiplomaticInquiriesFilterBinding
import dagger.hilt.android.AndroidEntryPoint
import enums.EntityType
import app.model.DiplomaticInquiriesFilter
import app.spinner.Entity2
import com.alraro.app.ui.base.BaseDialogFragment
import com.alraro.app.utils.DeviceUtils
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.showDialogFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class DiplomaticInquiriesFilterDialog : Hilt_DiplomaticInquiriesFilterDialog() {

    companion object {
        fun newInstance(
            filter: DiplomaticInquiriesFilter?,
            listener: FilterListener?
        ): DiplomaticInquiriesFilterDialog = DiplomaticInquiriesFilterDialog().apply {
            // The listener is kept only on this instance; only the filter goes into the arguments
            // bundle.
            this.listener = listener
            arguments = Bundle().apply {
                // A null filter leaves the bundle empty, and onInitialized then falls back to a
                // new default filter.
                if (filter != null) {
                    putSerializable("EXTRA_DATA", filter)
                }
            }
        }
    }

    private lateinit var binding: DiplomaticInquiriesFilterBinding
    lateinit var filter: DiplomaticInquiriesFilter
    var listener: FilterListener? = null
    val entities = arrayListOf<Entity2>()

    @Inject
    lateinit var deviceUtils: DeviceUtils

    val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)

    override val animationType: BaseDialogFragment.AnimationType
        get() = BaseDialogFragment.AnimationType.NONE

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        binding = DiplomaticInquiriesFilterBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onInitialized() {
        val args = arguments
        // API 33 and later use the typed getSerializable; older versions cast the untyped result
        // with as?, so a missing or wrong-typed value also yields a default filter.
        this.filter =
            (if (Build.VERSION.SDK_INT >= 33) {
                args?.getSerializable("EXTRA_DATA", DiplomaticInquiriesFilter::class.java)
            } else {
                args?.getSerializable("EXTRA_DATA") as? DiplomaticInquiriesFilter
            }) ?: DiplomaticInquiriesFilter()

        binding.filterByEntity.setOnSafeClickListener {
            showDialogFragment(
                this,
                DiplomaticLookupFiltersDialog.newInstance(this.filter.entity?.id, EntityType.Entity) {
                    this.filter.entity = it
                    updateFilters()
                }
            )
        }

        binding.filterByStartDate.setOnSafeClickListener {
            showDatePicker(filter.startDate, true)
        }


        binding.filterByEndDate.setOnSafeClickListener {
            showDatePicker(filter.endDate, false)
        }

        binding.filterByReferenceNoField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Each edit writes straight into filter. updateFilters calls setText, which fires
                // this watcher again and writes back the same text.
                filter.referenceNo = s?.toString()
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.clear.setOnSafeClickListener {
            // Clear swaps in a new filter object, and updateFilters then hides every value label
            // and resets the reference field.
            filter = DiplomaticInquiriesFilter()
            updateFilters()
        }

        binding.done.setOnSafeClickListener {   // Apply & close
            listener?.onFilterApplied(filter)
            dismiss()
        }

        updateFilters()
    }

    private fun showDatePicker(
        calendar: Calendar?,
        startDates: Boolean
    ) {
        // With no stored date, the picker opens on today.
        val cal = calendar ?: Calendar.getInstance()

        val dialog = DatePickerDialog(
            requireContext(),
            { _, year, month, dayOfMonth ->
                val newCal = Calendar.getInstance()
                // newCal starts from now, so only year, month and day change and the current time
                // of day is kept.
                newCal.set(Calendar.YEAR, year)
                newCal.set(Calendar.MONTH, month)
                newCal.set(Calendar.DAY_OF_MONTH, dayOfMonth)

                if (startDates) {
                    filter.startDate = newCal
                } else {
                    filter.endDate = newCal
                }

                updateFilters()
            },
            cal.get(Calendar.YEAR),
            cal.get(Calendar.MONTH),
            cal.get(Calendar.DAY_OF_MONTH)
        )

        if (startDates) {
            // A start date can be no later than the end date, or today if no end date is set. For
            // example, with an end date of 10/03/2024, the picker stops at that day. The end-date
            // picker only gets a lower bound, the start date, when one exists.
            dialog.datePicker.maxDate = (filter.endDate ?: Calendar.getInstance()).timeInMillis
        } else {

            filter.startDate?.let {
                dialog.datePicker.minDate = it.timeInMillis
            }
        }
        dialog.show()
    }

    fun updateFilters() = with(binding) {
        // Each label is shown only when its field is non-null and shows the value as dd/MM/yyyy,
        // or the entity name for the entity label.
        this.filterByEntityValue.isVisible = this@DiplomaticInquiriesFilterDialog.filter.entity != null
        filter.entity?.let { this.filterByEntityValue.text = it.name }

        this.filterByStartDateValue.isVisible = this@DiplomaticInquiriesFilterDialog.filter.startDate != null
        filter.startDate?.let { this.filterByStartDateValue.text = dateFormat.format(it.time) }

        this.filterByEndDateValue.isVisible = this@DiplomaticInquiriesFilterDialog.filter.endDate != null
        filter.endDate?.let { this.filterByEndDateValue.text = dateFormat.format(it.time) }

        filterByReferenceNoField.setText(filter.referenceNo)
    }

    /**
     * As a fun interface, it lets callers pass a lambda to newInstance.
     */
    fun interface FilterListener{
        fun onFilterApplied(filter:DiplomaticInquiriesFilter)
    }

}
