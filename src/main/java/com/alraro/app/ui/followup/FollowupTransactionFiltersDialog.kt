/*
 * Shows a single-choice filter picker for a follow-up transaction list and passes the chosen
 * filter code to a listener. newInstance stores the starting filter and a PagingType in the
 * arguments. onCreateView reads them back, inflates both layouts and returns one root, and
 * onViewCreated wires that layout's rows and buttons. Each view accessor takes the same-named view
 * from rbcBinding when identifier is RBCTransactions and from fccBinding otherwise, so both
 * layouts must keep matching view ids. Tapping a row only moves the check mark and updates
 * selectedFilter; the listener hears of it only when Done is pressed.
 */
package com.alraro.app.ui.followup

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.alraro.app.paging.PagingType
import com.alraro.app.utils.setOnSafeClickListener
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.DialogFollowupTransactionFiltersBinding
import app.databinding.FollowupFccTransactionFiltersBinding

@AndroidEntryPoint
class FollowupTransactionFiltersDialog : Hilt_FollowupTransactionFiltersDialog() {

    /**
     * On Done, onFilterSelected comes before onFilterDialogClosed(false); Cancel and a system
     * cancel send only onFilterDialogClosed(true).
     */
    interface EventsListener {
        fun onFilterSelected(filter: String)
        fun onFilterDialogClosed(cancelled: Boolean)
    }

    companion object {
        const val EXTRA_FILTER = "filter"
        const val EXTRA_IDENTIFIER = "identifier"
        /**
         * Filter codes are numeric strings handed to the listener unchanged, and only these five
         * values show a check mark.
         */
        const val FILTER_ALL = "1"
        const val FILTER_COMPLETE = "2"
        const val FILTER_SIGN = "3"
        const val FILTER_MODIFY = "4"
        const val FILTER_WAITING = "5"

        fun defaultFilter(): String = FILTER_ALL

        /**
         * Example: newInstance(PagingType.RBCTransactions, FILTER_SIGN) opens the rbcBinding
         * layout with the sign row checked.
         */
        fun newInstance(identifier: PagingType, selectedFilter: String): FollowupTransactionFiltersDialog =
            FollowupTransactionFiltersDialog().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_FILTER, selectedFilter)
                    putSerializable(EXTRA_IDENTIFIER, identifier)
                }
            }
    }

    private lateinit var rbcBinding: DialogFollowupTransactionFiltersBinding
    private lateinit var fccBinding: FollowupFccTransactionFiltersBinding

    /**
     * Used until onCreateView reads the arguments, and kept when the identifier argument is
     * missing or not a PagingType.
     */
    private var identifier = PagingType.RBCTransactions
    private var selectedFilter = defaultFilter()
    /**
     * It is not stored in the arguments, so the host assigns it after creating the dialog; while
     * it is null, the buttons still dismiss but report nothing.
     */
    var eventsListener: EventsListener? = null

    private fun cancel(): View = if (identifier == PagingType.RBCTransactions) rbcBinding.cancel else fccBinding.cancel

    private fun checkFilterAll(): ImageView = if (identifier == PagingType.RBCTransactions) rbcBinding.checkFilterAll else fccBinding.checkFilterAll

    private fun checkFilterComplete(): ImageView = if (identifier == PagingType.RBCTransactions) rbcBinding.checkFilterComplete else fccBinding.checkFilterComplete

    private fun checkFilterModify(): ImageView = if (identifier == PagingType.RBCTransactions) rbcBinding.checkFilterModify else fccBinding.checkFilterModify

    private fun checkFilterSign(): ImageView = if (identifier == PagingType.RBCTransactions) rbcBinding.checkFilterSign else fccBinding.checkFilterSign

    private fun checkFilterWaiting(): ImageView = if (identifier == PagingType.RBCTransactions) rbcBinding.checkFilterWaiting else fccBinding.checkFilterWaiting

    private fun done(): View = if (identifier == PagingType.RBCTransactions) rbcBinding.done else fccBinding.done

    private fun filterAll(): View = if (identifier == PagingType.RBCTransactions) rbcBinding.filterAll else fccBinding.filterAll

    private fun filterComplete(): View = if (identifier == PagingType.RBCTransactions) rbcBinding.filterComplete else fccBinding.filterComplete

    private fun filterModify(): View = if (identifier == PagingType.RBCTransactions) rbcBinding.filterModify else fccBinding.filterModify

    private fun filterSign(): View = if (identifier == PagingType.RBCTransactions) rbcBinding.filterSign else fccBinding.filterSign

    private fun filterWaiting(): View = if (identifier == PagingType.RBCTransactions) rbcBinding.filterWaiting else fccBinding.filterWaiting

    /**
     * Shows exactly one check for a known code. An unknown code such as "9" hides all five checks,
     * yet it is still stored and returned on Done.
     */
    private fun updateFilerCheck(selectedFilter: String) {
        this.selectedFilter = selectedFilter
        checkFilterAll().visibility = if (selectedFilter == FILTER_ALL) View.VISIBLE else View.GONE
        checkFilterComplete().visibility = if (selectedFilter == FILTER_COMPLETE) View.VISIBLE else View.GONE
        checkFilterSign().visibility = if (selectedFilter == FILTER_SIGN) View.VISIBLE else View.GONE
        checkFilterModify().visibility = if (selectedFilter == FILTER_MODIFY) View.VISIBLE else View.GONE
        checkFilterWaiting().visibility = if (selectedFilter == FILTER_WAITING) View.VISIBLE else View.GONE
    }

    /**
     * Runs for system cancels such as the back press. The Cancel button calls dismiss, which does
     * not come here, so that button notifies the listener itself.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        eventsListener?.onFilterDialogClosed(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        selectedFilter = arguments?.getString(EXTRA_FILTER) ?: defaultFilter()
        // From API 33 the typed getSerializable overload is used, and older versions need the
        // deprecated call. The safe cast turns a value of the wrong type into the default.
        identifier = (
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                arguments?.getSerializable(EXTRA_IDENTIFIER, PagingType::class.java)
            else
                @Suppress("DEPRECATION")
                arguments?.getSerializable(EXTRA_IDENTIFIER)
                ) as? PagingType ?: PagingType.RBCTransactions

        // Both layouts are inflated; the identifier decides which one is shown
        rbcBinding = DialogFollowupTransactionFiltersBinding.inflate(inflater, container, false)
        fccBinding = FollowupFccTransactionFiltersBinding.inflate(inflater, container, false)

        // The root returned here decides which layout the accessors must target, so identifier
        // must not change after this point.
        return if (identifier == PagingType.RBCTransactions) rbcBinding.root else fccBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        cancel().setOnSafeClickListener {
            eventsListener?.onFilterDialogClosed(true)
            dialog?.dismiss()
        }

        // Reports the current selectedFilter, which is still the starting filter if no row was
        // tapped.
        done().setOnSafeClickListener {
            eventsListener?.onFilterSelected(selectedFilter)
            eventsListener?.onFilterDialogClosed(false)
            dialog?.dismiss()
        }

        filterAll().setOnSafeClickListener { updateFilerCheck(FILTER_ALL) }
        filterComplete().setOnSafeClickListener { updateFilerCheck(FILTER_COMPLETE) }
        filterSign().setOnSafeClickListener { updateFilerCheck(FILTER_SIGN) }
        filterModify().setOnSafeClickListener { updateFilerCheck(FILTER_MODIFY) }
        filterWaiting().setOnSafeClickListener { updateFilerCheck(FILTER_WAITING) }

        // Applies the starting filter so the check mark is right before any tap.
        updateFilerCheck(selectedFilter)
    }
}
