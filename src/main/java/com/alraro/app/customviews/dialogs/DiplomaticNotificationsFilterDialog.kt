/*
 * Lets the user edit a notifications filter (entity, start date, end date) and returns it through
 * a listener. onInitialized loads the filter from the arguments, or starts a fresh one, and wires
 * the buttons. Every edit writes into filter and then calls updateFilters to resync the labels.
 * Done passes the current filter to listener and dismisses.
 */
package com.alraro.app.customviews.dialogs

import android.app.DatePickerDialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.databinding.DiplomaticNotificationsFilterDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import app.model.DiplomaticNotificationsFilter
import app.spinner.Entity2
import com.alraro.app.ui.base.BaseDialogFragment
import com.alraro.app.ui.base.BaseDialogFragment.AnimationType
import com.alraro.app.utils.DeviceUtils
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.showDialogFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import enums.EntityType

@AndroidEntryPoint
class DiplomaticNotificationsFilterDialog : Hilt_DiplomaticNotificationsFilterDialog() {

    private lateinit var binding: DiplomaticNotificationsFilterDialogBinding

    /**
     * Edited in place and replaced wholesale by clear, so it must not be read before onInitialized
     * assigns it.
     */
    lateinit var filter: DiplomaticNotificationsFilter

    val entities = arrayListOf<Entity2>()

    @Inject
    lateinit var deviceUtils: DeviceUtils

    /**
     * Receives the filter on done; when null, done only dismisses.
     */
    var listener: FilterListener? = null

    /**
     * Day and month are zero-padded to two digits and the year has four, separated by slashes;
     * Locale.US keeps the digits Latin whatever the device language.
     */
    val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)

    /**
     * Opens on the given day, or today when calendar is null, and stores the pick as the start or
     * end date according to isStartDate.
     */
    private fun showDatePicker(calendar: Calendar?, isStartDate: Boolean) {

        val date = calendar ?: Calendar.getInstance()
        val datePickerDialog = DatePickerDialog(requireContext(), { view, year, monthOfYear, dayOfMonth ->

            val d = Calendar.getInstance()
            d.set(Calendar.YEAR, year)
            d.set(Calendar.MONTH, monthOfYear)
            d.set(Calendar.DAY_OF_MONTH, dayOfMonth)

            if (isStartDate) {
                filter.startDate = d
            } else {
                filter.endDate = d
            }

            updateFilters()
        }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH))

        // The start date may not pass the end date (or today); the end date may not precede the start date
        if (isStartDate) {
            // If the end date is the 10th, days after the 10th are disabled; with no end date,
            // future days are.
            datePickerDialog.datePicker.maxDate = (filter.endDate ?: Calendar.getInstance()).timeInMillis
        } else {
            // Without a start date the end picker has no lower bound.
            filter.startDate?.let {
                datePickerDialog.datePicker.minDate = it.timeInMillis
            }
        }

        datePickerDialog.show()
    }

    override val animationType get() = AnimationType.NONE

    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        binding = DiplomaticNotificationsFilterDialogBinding.inflate(inflater, parent, false)
        return binding
    }

    /**
     * Shows each value label only when its field is set, then fills in the entity name and
     * formatted dates; a cleared field's label keeps its old text but stays hidden.
     */
    fun updateFilters() {
        if (filter.entity != null) {
            binding.filterByEntityValue.visibility = View.VISIBLE
        } else {
            binding.filterByEntityValue.visibility = View.GONE
        }
        if (filter.startDate != null) {
            binding.filterByStartDateValue.visibility = View.VISIBLE
        } else {
            binding.filterByStartDateValue.visibility = View.GONE
        }
        if (filter.endDate != null) {
            binding.filterByEndDateValue.visibility = View.VISIBLE
        } else {
            binding.filterByEndDateValue.visibility = View.GONE
        }
        filter.entity?.apply {
            binding.filterByEntityValue.text = name
        }
        filter.startDate?.apply {
            binding.filterByStartDateValue.text = dateFormat.format(time)
        }
        filter.endDate?.apply {
            binding.filterByEndDateValue.text = dateFormat.format(time)
        }
    }

    override fun onInitialized() {
        // API 33 adds the typed getSerializable, and older versions cast the untyped result. A
        // missing argument, as when newInstance got null, yields an empty filter.
        filter = if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getSerializable("EXTRA_DATA", DiplomaticNotificationsFilter::class.java)
        } else {
            arguments?.getSerializable("EXTRA_DATA") as? DiplomaticNotificationsFilter
        } ?: DiplomaticNotificationsFilter()

        binding.filterByEntity.setOnSafeClickListener {
            showDialogFragment(DiplomaticLookupFiltersDialog.newInstance(filter.entity?.id, EntityType.Entity, object : DiplomaticLookupFiltersDialog.FilterSelectionListener {
                override fun onFilterChosen(filterEntity: Entity2) {
                    filter.entity = filterEntity
                    updateFilters()
                }
            }))
        }

        binding.filterByStartDate.setOnSafeClickListener {
            showDatePicker(filter.startDate, true)
        }

        binding.filterByEndDate.setOnSafeClickListener {
            showDatePicker(filter.endDate, false)
        }

        // Replaces the object rather than its fields; the handlers read filter through the
        // property, so they see the new instance.
        binding.clear.setOnSafeClickListener {
            filter = DiplomaticNotificationsFilter()
            updateFilters()
        }

        binding.done.setOnSafeClickListener {
            listener?.onFilterApplied(filter)
            dismiss()
        }

        updateFilters()

    }

    interface FilterListener {
        fun onFilterApplied(filter: DiplomaticNotificationsFilter)
    }

    companion object {
        /**
         * A null filter leaves the bundle empty, which onInitialized treats as a new filter.
         */
        fun newInstance(filter: DiplomaticNotificationsFilter?, listener: FilterListener?): DiplomaticNotificationsFilterDialog {
            val dialog = DiplomaticNotificationsFilterDialog()
            dialog.listener = listener
            val bundle = Bundle()
            filter?.apply {
                bundle.putSerializable("EXTRA_DATA", filter)
            }
            dialog.arguments = bundle
            return dialog
        }
    }
}
