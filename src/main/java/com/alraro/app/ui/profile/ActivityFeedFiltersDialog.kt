/*
 * Shows three filter rows with a check mark on the chosen one. newInstance sets the starting
 * filter and the listener. onInitialized wires each row to select, which records the choice and
 * moves the mark. Done reports the last choice to the listener and dismisses; Cancel and the
 * outside area dismiss without reporting.
 */
package com.alraro.app.ui.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.databinding.DialogActivityFeedFilterBinding
import com.alraro.app.ui.base.BaseDialogFragment
import com.alraro.app.utils.setOnSafeClickListener
import dagger.hilt.android.AndroidEntryPoint

/**
 * Picks the kind of activity-feed entries to list: the recent ones of both kinds, service
 * transactions, or traffic transactions (fines). The listener hears the choice on Done.
 */
@AndroidEntryPoint
class ActivityFeedFiltersDialog : Hilt_ActivityFeedFiltersDialog() {

    interface OnFilterSelectedListener {
        fun onFilterSelected(filter: FeedAdapter.FeedFilterType)
    }

    companion object {
        fun newInstance(filter: FeedAdapter.FeedFilterType, listener: OnFilterSelectedListener): ActivityFeedFiltersDialog {
            val dialog = ActivityFeedFiltersDialog()
            dialog.selected = filter
            dialog.listener = listener
            return dialog
        }
    }

    /**
     * Changes with every row tap but reaches the listener only on Done.
     */
    var selected = FeedAdapter.FeedFilterType.ALL
    var listener: OnFilterSelectedListener? = null
    private lateinit var binding: DialogActivityFeedFilterBinding

    override val animationType: BaseDialogFragment.AnimationType
        get() = BaseDialogFragment.AnimationType.SLIDE

    /**
     * onInitialized and select read binding, so this has to run first; before that, the lateinit
     * throws.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = DialogActivityFeedFilterBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onInitialized() {
        binding.recent.setOnSafeClickListener { select(FeedAdapter.FeedFilterType.ALL) }
        binding.transactions.setOnSafeClickListener { select(FeedAdapter.FeedFilterType.TRANSACTIONS) }
        binding.trafficTransactions.setOnSafeClickListener { select(FeedAdapter.FeedFilterType.VIOLATIONS) }
        binding.done.setOnSafeClickListener {
            listener?.onFilterSelected(selected)
            dismiss()
        }
        binding.cancel.setOnSafeClickListener { dismiss() }
        binding.outsideArea.setOnSafeClickListener { dismiss() }
        // Shows the mark for the filter passed in; for example, newInstance(TRANSACTIONS,
        // listener) marks only the transactions row.
        select(selected)
    }

    /**
     * PROFILE has no row here, so selecting it hides all three marks. INVISIBLE keeps the space of
     * the hidden marks, so the rows do not shift.
     */
    private fun select(filter: FeedAdapter.FeedFilterType) {
        selected = filter
        binding.checkRecent.visibility = if (filter == FeedAdapter.FeedFilterType.ALL) View.VISIBLE else View.INVISIBLE
        binding.checkTransactions.visibility = if (filter == FeedAdapter.FeedFilterType.TRANSACTIONS) View.VISIBLE else View.INVISIBLE
        binding.checkTrafficTransactions.visibility = if (filter == FeedAdapter.FeedFilterType.VIOLATIONS) View.VISIBLE else View.INVISIBLE
    }
}
