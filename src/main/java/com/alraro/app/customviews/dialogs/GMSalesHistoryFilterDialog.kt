/*
 * A dialog lets the user narrow a shop's sales history by status, salesperson and a start/end date
 * range, then hands the result to a listener. newInstance packs the filter, shop and salesperson
 * flag into the arguments, and onInitialized reads them back. onInitialized then wires each row to
 * a spinner or date picker, and each of these changes the shared filter field. Each such change,
 * and Clear, calls updateFilters, which redraws the value labels from that field. Done passes the
 * filter on only when both dates are set or neither is.
 */
package com.alraro.app.customviews.dialogs

import android.app.DatePickerDialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.alraro.app.R
import app.model.Shop as GMShop
import app.model.SalesFilter
import com.alraro.app.customviews.viewmodels.GMViewModel
import com.alraro.app.ui.base.BaseDialogFragment
import com.alraro.app.utils.DeviceUtils
import com.alraro.app.utils.setOnSafeClickListener
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SalesFilterDialogBinding
import app.spinner.Entity2 as Entity
import app.spinner.SpinnerAdapter
import app.spinner.SpinnerDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class GMSalesHistoryFilterDialog : Hilt_GMSalesHistoryFilterDialog() {
    private lateinit var binding: SalesFilterDialogBinding
    @Inject
    lateinit var deviceUtils: DeviceUtils
    val gmViewModel: GMViewModel by activityViewModels()
    /**
     * Set directly by newInstance rather than through the arguments bundle, so it lives only as a
     * field on this instance.
     */
    var listener: GMSalesFilterChangeListener? = null

    lateinit var shop: GMShop
    /**
     * Filled once in onInitialized: an "all" entry with id "-1" first, then one entry per
     * salesperson of the shop.
     */
    val salePersons = ArrayList<Entity>()
    lateinit var filter: SalesFilter
    /**
     * Rebuilt on every status click, so entries from earlier clicks do not pile up.
     */
    val statusList = ArrayList<Entity>()
    /**
     * Formats the date labels as zero-padded day, month and four-digit year separated by slashes.
     */
    val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)
    /**
     * When true, the salesperson row is hidden.
     */
    var isSalesPerson = false

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        binding = SalesFilterDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override val animationType: BaseDialogFragment.AnimationType get() {
        return BaseDialogFragment.AnimationType.NONE
    }

    override fun onInitialized() {
        // If arguments exist but carry no shop, the dialog closes before any lateinit field is
        // read.
        if (arguments?.containsKey(EXTRA_SHOP) == false) {
            dismiss()
            return
        }
        // From API 33 on, the typed getSerializable is used; older versions use the untyped call
        // with a safe cast. Either way, the outer cast requires a non-null shop.
        shop = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(EXTRA_SHOP, GMShop::class.java)
        } else {
            arguments?.getSerializable(EXTRA_SHOP) as? GMShop
        }) as GMShop
        // newInstance leaves the filter out when it is null, so a missing or mistyped value falls
        // back to an empty SalesFilter.
        filter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(EXTRA_FILTER, SalesFilter::class.java) as? SalesFilter ?: SalesFilter()
        } else {
            arguments?.getSerializable(EXTRA_FILTER) as? SalesFilter ?: SalesFilter()
        }
        isSalesPerson = arguments?.getBoolean(EXTRA_SALES_PERSON) ?: false
        // The id "-1" entry stands for "all" and is listed ahead of the real salespersons.
        salePersons.add(Entity("-1", getString(R.string.all), -1))
        salePersons.addAll(shop.readSalesPersons().map {
            Entity(it.eid, it.name, -1)
        })

        binding.filterByStatus.setOnSafeClickListener {
            statusList.clear()
            statusList.add(Entity("-1", getString(R.string.all), -1))
            // Only Entity items from the view model's status list are kept, after the "all" entry.
            gmViewModel.salesHistoryStatusList?.let {
                statusList.addAll(it.filterIsInstance<Entity>())
            }
            SpinnerDialog().showSpinner(requireContext(), deviceUtils, dataRepository, dataRepository.localizer.getLocalizedString(R.string.native_diplomatic_service_status), statusList,false,object : SpinnerAdapter.SpinnerSelectionListener {
                override fun onSelected(spinnerItems: ArrayList<Entity>) {
                    // An empty selection passes null to setStatus.
                    filter.setStatus(spinnerItems.firstOrNull())
                    updateFilters()
                }
            },isReSelectable = false)
        }

        binding.filterBySalesPerson.visibility = if (isSalesPerson) View.GONE else View.VISIBLE
        binding.filterBySalesPerson.setOnSafeClickListener {
            SpinnerDialog().showSpinner(requireContext(), deviceUtils, dataRepository, dataRepository.localizer.getLocalizedString(R.string.gm_sale_persons), salePersons, true,object : SpinnerAdapter.SpinnerSelectionListener {
                override fun onSelected(spinnerItems: ArrayList<Entity>) {
                    filter.setSalePerson(spinnerItems.firstOrNull())
                    updateFilters()
                }
            },isReSelectable = false)
        }

        binding.filterByStartDate.setOnSafeClickListener {
            showDatePicker(filter.fetchStartDate(), true)
        }

        binding.filterByEndDate.setOnSafeClickListener {
            showDatePicker(filter.fetchEndDate(), false)
        }

        // Clear only resets the local filter; the listener hears nothing until Done.
        binding.clear.setOnSafeClickListener {
            filter = SalesFilter()
            updateFilters()
        }

        binding.done.setOnSafeClickListener {
            // A half-open date range is refused with a toast. Both dates set, or neither, goes
            // through.
            if (filter.fetchStartDate() != null && filter.fetchEndDate() == null) {
                showToast(getString(R.string.gm_select_end_date))
                return@setOnSafeClickListener
            }
            if (filter.fetchEndDate() != null && filter.fetchStartDate() == null) {
                showToast(getString(R.string.gm_select_start_date))
                return@setOnSafeClickListener
            }
            listener?.onFilterChanged(filter)
            dismiss()
        }
        updateFilters()
    }

    /**
     * Each label is shown only while its filter value is non-null. Text is written only for
     * non-null values, so a hidden label may keep old text.
     */
    fun updateFilters() {
        binding.filterByStatusValue.visibility =
            if (filter.fetchStatus() != null) View.VISIBLE else View.GONE
        binding.filterBySalesPersonValue.visibility =
            if (filter.fetchSalePerson() != null) View.VISIBLE else View.GONE
        binding.filterByStartDateValue.visibility =
            if (filter.fetchStartDate() != null) View.VISIBLE else View.GONE
        binding.filterByEndDateValue.visibility =
            if (filter.fetchEndDate() != null) View.VISIBLE else View.GONE
        filter.fetchStatus()?.let {
            binding.filterByStatusValue.text = it.name
        }
        filter.fetchSalePerson()?.let {
            binding.filterBySalesPersonValue.text = it.name
        }
        filter.fetchStartDate()?.let {
            binding.filterByStartDateValue.text = dateFormat.format(it.time)
        }
        filter.fetchEndDate()?.let {
            binding.filterByEndDateValue.text = dateFormat.format(it.time)
        }
    }

    /**
     * The picker opens on the current value, or on today when none is set. Calendar.MONTH is
     * zero-based, which is the same base DatePickerDialog uses.
     */
    private fun showDatePicker(defaultDate: Calendar?, isStart: Boolean) {
        val dateCalendar = defaultDate ?: Calendar.getInstance()
        val dialog = DatePickerDialog(requireContext(), object : DatePickerDialog.OnDateSetListener {
            override fun onDateSet(
                view: DatePicker?,
                year: Int,
                month: Int,
                dayOfMonth: Int
            ) {
                // A fresh Calendar from now has only its year, month and day replaced, so the
                // stored date keeps the current time of day.
                val date = Calendar.getInstance()
                date.set(Calendar.YEAR, year)
                date.set(Calendar.MONTH, month)
                date.set(Calendar.DATE, dayOfMonth)
                if (isStart) {
                    filter.setStartDate(date)
                } else {
                    filter.setEndDate(date)
                }
                updateFilters()
            }
        }, dateCalendar.get(Calendar.YEAR), dateCalendar.get(Calendar.MONTH), dateCalendar.get(Calendar.DATE))
        // The start picker cannot go past the chosen end date, or past today if there is none. The
        // end picker cannot go before the start date and has no upper bound. When both dates are
        // picked this way, start stays on or before end.
        if (isStart) {
            dialog.datePicker.maxDate = (filter.fetchEndDate() ?: Calendar.getInstance()).timeInMillis
        } else {
            filter.fetchStartDate()?.let {
                dialog.datePicker.minDate = it.timeInMillis
            }
        }
        dialog.show()
    }

    /**
     * Implemented by the caller; it receives the filter only after Done passes validation.
     */
    interface GMSalesFilterChangeListener {
        fun onFilterChanged(filter: SalesFilter)
    }

    companion object {
        /**
         * The listener is cast with a plain as, so a null value or one that does not implement
         * GMSalesFilterChangeListener throws here.
         */
        fun newInstance(
            filter: SalesFilter?,
            shop: GMShop,
            isSalesPerson: Boolean,
            listener: Any?
        ): GMSalesHistoryFilterDialog {
            return GMSalesHistoryFilterDialog().also {
                it.listener = listener as GMSalesFilterChangeListener
                it.arguments = Bundle().apply {
                    if (filter != null) putSerializable(GMSalesHistoryFilterDialog.EXTRA_FILTER, filter)
                    putSerializable(EXTRA_SHOP, shop)
                    putBoolean(EXTRA_SALES_PERSON, isSalesPerson)
                }
            }
        }

        /**
         * Bundle keys shared by newInstance and onInitialized.
         */
        private const val EXTRA_FILTER = "EXTRA_FILTER"
        private const val EXTRA_SHOP = "EXTRA_SHOP"
        private const val EXTRA_SALES_PERSON = "EXTRA_SALES_PERSON"
    }
}
