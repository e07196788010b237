/*
 * Shows four filter rows, with one marked as chosen. newInstance sets the starting filter and the
 * listener. onInitialized wires each row to select, which records the choice and moves the mark,
 * then marks the starting filter. Only Done passes the choice on. Each filter carries a status
 * code, read with status().
 */
package com.alraro.app.ui.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.databinding.PaymentHistoryFilterDialogBinding
import com.alraro.app.ui.base.BaseDialogFragment
import com.alraro.app.utils.setOnSafeClickListener
import dagger.hilt.android.AndroidEntryPoint

/**
 * Picks which payments the history lists: all of them, or those of one status. The listener
 * hears the choice on Done; Cancel and the area outside the card close without a change.
 */
@AndroidEntryPoint
class PaymentHistoryFiltersDialog : Hilt_PaymentHistoryFiltersDialog() {

    /** The filters, each with the payment status it keeps (the server's codes). */
    enum class PaymentFilter(private val status: Int) {
        /**
         * ALL carries -1, which differs from the three status codes; for example, PENDING.status()
         * is 1.
         */
        ALL(-1), SUCCESS(2), PENDING(1), FAILED(3);

        fun status(): Int = status
    }

    interface FilterListener {
        fun onFilterSelected(filter: PaymentFilter)
    }

    companion object {
        fun newInstance(filter: PaymentFilter, listener: FilterListener): PaymentHistoryFiltersDialog {
            val dialog = PaymentHistoryFiltersDialog()
            dialog.selected = filter
            dialog.listener = listener
            return dialog
        }
    }

    /**
     * Changes with every row tap; reported only on Done.
     */
    var selected = PaymentFilter.ALL
    var listener: FilterListener? = null
    private lateinit var binding: PaymentHistoryFilterDialogBinding

    override val animationType: BaseDialogFragment.AnimationType
        get() = BaseDialogFragment.AnimationType.SLIDE

    /**
     * onInitialized and select read binding, so this has to run first.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = PaymentHistoryFilterDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onInitialized() {
        binding.allLayout.setOnSafeClickListener { select(PaymentFilter.ALL) }
        binding.successLayout.setOnSafeClickListener { select(PaymentFilter.SUCCESS) }
        binding.pendingLayout.setOnSafeClickListener { select(PaymentFilter.PENDING) }
        binding.failedLayout.setOnSafeClickListener { select(PaymentFilter.FAILED) }
        binding.doneText.setOnSafeClickListener {
            // Reports the last tapped filter, or the starting one if no row was tapped.
            listener?.onFilterSelected(selected)
            dismiss()
        }
        binding.cancelText.setOnSafeClickListener { dismiss() }
        binding.outsideAreaIc.setOnSafeClickListener { dismiss() }
        // Marks the filter passed to newInstance; for example, FAILED marks only the failed row.
        select(selected)
    }

    /**
     * Exactly one mark is visible afterwards. INVISIBLE keeps the space of the hidden marks, so
     * the rows do not shift.
     */
    private fun select(filter: PaymentFilter) {
        selected = filter
        binding.checkAll.visibility = if (filter == PaymentFilter.ALL) View.VISIBLE else View.INVISIBLE
        binding.checkSuccess.visibility = if (filter == PaymentFilter.SUCCESS) View.VISIBLE else View.INVISIBLE
        binding.checkPending.visibility = if (filter == PaymentFilter.PENDING) View.VISIBLE else View.INVISIBLE
        binding.checkFailed.visibility = if (filter == PaymentFilter.FAILED) View.VISIBLE else View.INVISIBLE
    }
}
