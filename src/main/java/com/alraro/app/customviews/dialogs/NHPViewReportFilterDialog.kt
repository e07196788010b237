/*
 * Lets the user edit an NhpViewReportFilter by status and by a start/end date range, and shows
 * each chosen value under its row. Every pick changes the filter object in place and then calls
 * updateFilters to redraw the labels. Done checks that the range is either complete or empty
 * before passing the filter to the listener. Clear swaps in a new filter and applies it at once.
 * Because filter is lateinit and onInitialized reads it, the dialog has to be built through
 * create.
 */
package com.alraro.app.customviews.dialogs

import android.app.DatePickerDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.alraro.app.R
import com.alraro.app.ui.base.BaseDialogFragment
import com.alraro.app.ui.base.BaseDialogFragment.AnimationType
import com.alraro.app.utils.DeviceUtils
import com.alraro.app.utils.setOnSafeClickListener
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.NhpViewReportFilterBinding
import app.model.NhpViewReportFilter
import app.spinner.Entity2 as Entity
import app.spinner.SpinnerAdapter
import app.spinner.SpinnerDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class NHPViewReportFilterDialog : Hilt_NHPViewReportFilterDialog() {
    private lateinit var binding: NhpViewReportFilterBinding
    /**
     * Set only by create or replaced by Clear; reading it before either throws
     * UninitializedPropertyAccessException.
     */
    lateinit var filter: NhpViewReportFilter

    var listener: NHPViewReportFilterListener? = null

    override val animationType: AnimationType
        get() = AnimationType.NONE

    @Inject
    lateinit var deviceUtils: DeviceUtils

    val statusList = ArrayList<Entity>()
    /**
     * Uses a two-digit day and month with a four-digit year, with Locale.US fixing the digit style
     * whatever the device locale.
     */
    val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = NhpViewReportFilterBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onInitialized() {
        binding.filterByStatus.setOnSafeClickListener {
            // The list is cleared first so repeated taps don't pile up duplicate "All" entries.
            statusList.clear()
            statusList.add(Entity("-1", getString(R.string.all), -1))
            SpinnerDialog().showSpinner(
                requireContext(),
                deviceUtils,
                dataRepository,
                dataRepository.localizationManager
                    .getLocalizedString(R.string.native_diplomatic_service_status),
                statusList,
                false,
                object : SpinnerAdapter.SpinnerSelectionListener {
                    override fun onSelected(spinnerItems: ArrayList<Entity>) {
                        // An empty selection makes firstOrNull return null, which clears the
                        // status and hides its label.
                        filter.setStatus(spinnerItems.firstOrNull())
                        updateFilters()
                    }
                },
                false
            )
        }
        binding.filterByStartDate.setOnSafeClickListener {
            showDatePicker(filter.getStartDateValue(), true)
        }

        binding.filterByEndDate.setOnSafeClickListener {
            showDatePicker(filter.getEndDateValue(), false)
        }

        // Clear resets the filter and applies it in one step, without the Done checks.
        binding.clear.setOnSafeClickListener {
            filter = NhpViewReportFilter()
            updateFilters()
            listener?.onFilterApplied(filter)
            dialog?.dismiss()
        }
        binding.done.setOnSafeClickListener {

            // Rejects a half-open range in either direction and keeps the dialog open so the
            // missing date can be picked.
            if (filter.getStartDateValue() != null && filter.getEndDateValue() == null) {
                showToast(getString(R.string.gm_select_end_date))
                return@setOnSafeClickListener
            }
            if (filter.getEndDateValue() != null && filter.getStartDateValue() == null) {
                showToast(getString(R.string.gm_select_start_date))
                return@setOnSafeClickListener
            }


            // The listener gets the filter instance this dialog edited: the one given to create,
            // or the new one if Clear replaced it.
            listener?.onFilterApplied(filter)
            dismiss()
        }
        updateFilters()
    }

    /**
     * Each label is visible only when its value is non-null, and its text is written only in that
     * case, so a hidden label keeps its last text.
     */
    fun updateFilters() {
        val status = filter.getStatusValue()
        binding.filterByStatusValue.visibility = if (status != null) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.filterByStartDateValue.visibility =
            if (filter.getStartDateValue() != null) {
                View.VISIBLE
            } else {
                View.GONE
            }

        binding.filterByEndDateValue.visibility =
            if (filter.getEndDateValue() != null) {
                View.VISIBLE
            } else {
                View.GONE
            }

        status?.let {
            binding.filterByStatusValue.text = it.name
        }

        filter.getStartDateValue()?.let {
            binding.filterByStartDateValue.text = dateFormat.format(it.time)
        }

        filter.getEndDateValue()?.let {
            binding.filterByEndDateValue.text = dateFormat.format(it.time)
        }


    }

    private fun showDatePicker(calendar: Calendar?, isStartDate: Boolean) {
        // The picker opens on the current value, or on today when the value is null.
        val cal = calendar ?: Calendar.getInstance()
        val dialog = DatePickerDialog(
            requireContext(), { _, year, month, day ->
                val selected = Calendar.getInstance()
                selected.set(Calendar.YEAR, year)
                selected.set(Calendar.MONTH, month)
                selected.set(Calendar.DAY_OF_MONTH, day)
                if (isStartDate) {
                    filter.setStartDate(selected)
                } else {
                    filter.setEndDate(selected)
                }
                updateFilters()
            }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)
        )
        // The start date may not pass the end date (or today); the end date may not precede the start date
        if (isStartDate) {
            // With no end date the start is capped at now, so it cannot lie in the future;
            // otherwise it is capped at the end date.
            dialog.datePicker.maxDate = filter.getEndDateValue()?.timeInMillis
                ?: Calendar.getInstance().timeInMillis
        } else {
            // With no start date the end picker has no lower bound.
            filter.getStartDateValue()?.let {
                dialog.datePicker.minDate = it.timeInMillis
            }
        }
        dialog.show()
    }

    interface NHPViewReportFilterListener {
        fun onFilterApplied(filter: NhpViewReportFilter)
    }

    companion object {
        /**
         * The cast requires listener to be a non-null NHPViewReportFilterListener; any other
         * value, including null, makes create throw.
         */
        fun create(filter: NhpViewReportFilter, listener: Any?): NHPViewReportFilterDialog {
            val dialog = NHPViewReportFilterDialog()
            dialog.listener = listener as NHPViewReportFilterListener
            dialog.filter = filter
            return dialog
        }
    }


}
