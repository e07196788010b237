/*
 * A dialog fragment that lets the user pick one of four payment-history filters and reports the
 * choice to a FilterListener. The chosen index lives in selectedFilter. newInstance seeds it,
 * onCreate restores it and finds a listener, and onViewCreated tags each row and ticks the current
 * one. Row clicks move the tick through onClick, and only the Done button passes the index on
 * before dismissing.
 */
package com.alraro.app.ui.profile

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alraro.app.R
import app.databinding.PaymentHistoryFilterFragmentBinding
import com.alraro.app.utils.setOnSafeClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentHistoryFilterFragment : Hilt_PaymentHistoryFilterFragment(), View.OnClickListener {
    companion object {
        private const val KEY_SELECTED_FILTER = "selected_filter"

        fun newInstance(selectedFilter: Int) =
            PaymentHistoryFilterFragment()
                .apply {
                    // Set as a plain field rather than in arguments, so after the fragment is
                    // recreated it comes back only through onSaveInstanceState.
                    this.selectedFilter = selectedFilter
                }
    }

    private lateinit var binding: PaymentHistoryFilterFragmentBinding
    var filterListener: FilterListener? = null
    var selectedFilter: Int = 0
    /**
     * The row whose tick is showing; onClick hides this row's tick before ticking the new row.
     */
    var selectedFilterView: ConstraintLayout? = null

    interface FilterListener {
        fun onFilterSelected(selectedFilter: Int)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A saved value wins over the one from newInstance, which stays as the default when the
        // bundle has no key.
        savedInstanceState?.let { selectedFilter = it.getInt(KEY_SELECTED_FILTER, selectedFilter) }
        // A listener assigned before showing is kept. Otherwise the parent fragment is tried
        // before the activity, and if neither implements the interface, Done only dismisses.
        if (filterListener == null) {
            filterListener = parentFragment as? FilterListener ?: activity as? FilterListener
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_SELECTED_FILTER, selectedFilter)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Let the sheet's rounded background show through its container
        if (view?.parent is View) (view?.parent as View).setBackgroundColor(Color.TRANSPARENT)
        // Lightens the background dim to 30 percent.
        dialog?.window?.setDimAmount(0.3f)
    }

    override fun onClick(view: View?) {
        // The old tick is hidden first, so tapping the already-ticked row hides and re-shows the
        // same tick.
        selectedFilterView?.findViewById<ImageView>(R.id.tickImage)?.visibility = View.GONE
        view?.findViewById<ImageView>(R.id.tickImage)?.visibility = View.VISIBLE
        selectedFilterView = view as? ConstraintLayout
        // Only the four rows register this listener, each with an Int tag; tapping the pending
        // row, for example, sets selectedFilter to 2.
        selectedFilter = view?.tag as Int
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding =
            PaymentHistoryFilterFragmentBinding.inflate(
                inflater, container,
                false,
            )
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Each row's tag holds its filter index: 0 failed, 1 success, 2 pending, 3 all
        binding.failedFilter.filterName.text = getString(R.string.failed)
        binding.failedFilter.filterIcon.setImageResource(R.drawable.payment_history_failed)
        binding.failedFilter.root.tag = 0
        binding.failedFilter.root.setOnSafeClickListener(this)

        binding.successFilter.filterName.text = getString(R.string.success)
        binding.successFilter.filterIcon.setImageResource(R.drawable.payment_history_success)
        binding.successFilter.root.tag = 1
        binding.successFilter.root.setOnSafeClickListener(this)

        binding.pendingFilter.filterName.text = getString(R.string.pending)
        binding.pendingFilter.filterIcon.setImageResource(R.drawable.payment_history_pending)
        binding.pendingFilter.root.setOnSafeClickListener(this)
        binding.pendingFilter.root.tag = 2

        binding.allFilter.filterName.text = getString(R.string.all)
        binding.allFilter.filterIcon.setImageResource(R.drawable.payment_history_failed)
        binding.allFilter.root.setOnSafeClickListener(this)
        binding.allFilter.root.tag = 3

        // The choice reaches the listener only here, not on each row tap.
        binding.doneButton.setOnSafeClickListener {
            filterListener?.onFilterSelected(selectedFilter)
            dismiss()
        }

        // Cancel drops any new row choice, since the listener is never called.
        binding.cancelButton.setOnSafeClickListener {
            dismiss()
        }

        // A value outside 0 to 3 ticks no row and leaves selectedFilterView null, so the first tap
        // has no old tick to hide.
        when (selectedFilter) {
            0 -> {
                binding.failedFilter.tickImage.visibility = View.VISIBLE
                selectedFilterView = binding.failedFilter.root
            }
            1 -> {
                binding.successFilter.tickImage.visibility = View.VISIBLE
                selectedFilterView = binding.successFilter.root
            }
            2 -> {
                binding.pendingFilter.tickImage.visibility = View.VISIBLE
                selectedFilterView = binding.pendingFilter.root
            }
            3 -> {
                binding.allFilter.tickImage.visibility = View.VISIBLE
                selectedFilterView = binding.allFilter.root
            }
        }
    }
}
