/*
 * A dialog lets the user pick one of three filter rows and reports the chosen index to a listener
 * only when Done is pressed. The index lives in selectedFilter. It is set by newInstance, restored
 * from saved state in onCreate, and mirrored by selectedFilterView, the row that currently shows
 * the tick. onViewCreated must tick the starting row before any click, so that onClick can untick
 * it. If no listener was assigned, onCreate looks for one on the parent fragment, then on the
 * activity.
 */
package com.alraro.app.ui.profile

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import app.databinding.FilterFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import com.alraro.app.R
import com.alraro.app.utils.setOnSafeClickListener

@AndroidEntryPoint
class FilterFragment : Hilt_FilterFragment(), View.OnClickListener {
    /**
     * Filter index matching the row tags 0 to 2. Any other value leaves no row ticked at start.
     */
    var selectedFilter = 0

    /**
     * onClick hides this row's tick before showing the new one, so the field must always point at
     * the row whose tick is visible.
     */
    var selectedFilterView: ConstraintLayout? = null
    private lateinit var binding: FilterFragmentBinding

    var filterListener: OnFilterSelectedListener? = null

    companion object {
        /**
         * Bundle key that keeps selectedFilter across recreation, when the field would otherwise
         * fall back to 0.
         */
        private const val KEY_SELECTED_FILTER = "selected_filter"

        fun newInstance(selectedFilter: Int): FilterFragment {
            return FilterFragment().apply {
                this.selectedFilter = selectedFilter
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The current field value is the default, so a missing key keeps whatever newInstance set.
        savedInstanceState?.let { selectedFilter = it.getInt(KEY_SELECTED_FILTER, selectedFilter) }
        if (filterListener == null) {
            // The parent fragment is tried before the activity. If neither implements the
            // interface, the listener stays null and Done only dismisses.
            filterListener = parentFragment as? OnFilterSelectedListener
                ?: activity as? OnFilterSelectedListener
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_SELECTED_FILTER, selectedFilter)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (view?.parent as? View)?.setBackgroundColor(Color.TRANSPARENT)
        dialog?.window?.setDimAmount(0.3f)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FilterFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recentFilter.filterName.text = getString(R.string.recent)
        binding.recentFilter.filterIcon.setImageResource(R.drawable.recent_filter_icon)
        // Tags carry the index that onClick copies into selectedFilter, so they must match the
        // cases of the when below.
        binding.recentFilter.root.tag = 0
        binding.recentFilter.root.setOnSafeClickListener(this)

        binding.transactionsFilter.filterName.text = getString(R.string.transaction)
        binding.transactionsFilter.filterIcon.setImageResource(R.drawable.transaction_icon)
        binding.transactionsFilter.root.tag = 1
        binding.transactionsFilter.root.setOnSafeClickListener(this)

        binding.trafficTicketsFilter.filterName.text = getString(R.string.trafficTickets)
        binding.trafficTicketsFilter.filterIcon.setImageResource(R.drawable.traffic_violation)
        binding.trafficTicketsFilter.root.setOnSafeClickListener(this)
        binding.trafficTicketsFilter.root.tag = 2

        binding.doneButton.setOnSafeClickListener {
            filterListener?.onFilterSelected(selectedFilter);
            dismiss()
        }

        // Cancel closes without reporting, so a newly ticked row is discarded.
        binding.cancelButton.setOnSafeClickListener {
            dismiss()
        }

        // For example, newInstance(2) ticks the traffic tickets row and records it, so the first
        // click can hide that tick.
        when (selectedFilter) {
            0 -> {
                binding.recentFilter.tickImage.visibility = View.VISIBLE
                selectedFilterView = binding.recentFilter.root
            }
            1 -> {
                binding.transactionsFilter.tickImage.visibility = View.VISIBLE
                selectedFilterView = binding.transactionsFilter.root
            }
            2 -> {
                binding.trafficTicketsFilter.tickImage.visibility = View.VISIBLE
                selectedFilterView = binding.trafficTicketsFilter.root
            }
        }
    }

    override fun onClick(filterView: View?) {
        // Example: with transactions (tag 1) ticked, tapping recent hides the transactions tick,
        // shows the recent tick and sets selectedFilter to 0. The casts require a ConstraintLayout
        // row with an Int tag.
        selectedFilterView?.findViewById<ImageView>(R.id.tickImage)?.visibility = View.GONE
        filterView?.findViewById<ImageView>(R.id.tickImage)?.visibility = View.VISIBLE
        selectedFilterView = filterView as ConstraintLayout?
        selectedFilter = selectedFilterView?.tag as Int // Update the selected filter option
    }

    interface OnFilterSelectedListener {
        fun onFilterSelected(sortOption: Int)
    }
}
