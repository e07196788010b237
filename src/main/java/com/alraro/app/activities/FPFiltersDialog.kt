/*
 * Lets the user pick one of five numbered filters and shows a check mark beside the chosen one.
 * newInstance puts the starting filter in the arguments, and onViewCreated reads it to place the
 * first check and wire every button. Tapping a filter reports it at once through onFilterChosen
 * and moves the check, while the cancel and done buttons and a cancelled dialog report through
 * onConfirmed. The caller must set eventsListener, since it starts as null and events are
 * otherwise dropped.
 */
package com.alraro.app.activities

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.DialogFpFiltersBinding
import com.alraro.app.utils.setOnSafeClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FPFiltersDialog : Hilt_FPFiltersDialog() {

    /**
     * While this is null, taps still move the check but nothing is reported.
     */
    var eventsListener: FilterEventsListener? = null
    private lateinit var binding: DialogFpFiltersBinding

    /**
     * Cancelling with back or an outside touch reports false, the same value the done button
     * sends.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        if (eventsListener != null) eventsListener!!.onConfirmed(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Because binding is lateinit, calling updateFilerCheck before this runs throws
        // UninitializedPropertyAccessException.
        binding = DialogFpFiltersBinding.inflate(inflater, container, false)
        return binding.root
    }


    /**
     * The listener hears the choice before the check moves.
     */
    fun onFilterSelected(filter: Int) {
        eventsListener?.onFilterChosen(filter)
        updateFilerCheck(filter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // get arguments
        val bundle = arguments
        if (bundle != null) {
            // getInt gives 0 when the key is missing, which matches no case, so every check stays
            // hidden.
            updateFilerCheck(bundle.getInt("filter"))
        }

        // Only this button reports true.
        binding.cancel.setOnSafeClickListener{
            eventsListener?.onConfirmed(true)
            dialog?.dismiss()
        }

        binding.done.setOnSafeClickListener{
            eventsListener?.onConfirmed(false)
            dialog?.dismiss()
        }
        binding.filterAll.setOnSafeClickListener {
            onFilterSelected(1)
        }

        binding.filterPayable.setOnSafeClickListener {
            onFilterSelected(2)
        }

        // The codes don't follow button order: payable with license is 4 and non-payable is 3.
        binding.filterPayableWithLicense.setOnSafeClickListener {
            onFilterSelected(4)
        }

        binding.filterNonPayable.setOnSafeClickListener{
            onFilterSelected(3)
        }

        binding.filterImpound.setOnSafeClickListener {
            onFilterSelected(5)
        }


    }

    /**
     * Hides all five checks and then shows at most one; for example, 4 shows only
     * checkFilterPayableWithLicense, and any value outside 1 to 5 leaves all hidden.
     */
    fun updateFilerCheck(filter: Int) {
        binding.checkFilterAll.visibility = View.GONE
        binding.checkFilterPayable.visibility = View.GONE
        binding.checkFilterPayableWithLicense.visibility = View.GONE
        binding.checkFilterNonPayable.visibility = View.GONE
        binding.checkFilterImpound.visibility = View.GONE
        when (filter) {
            1 -> binding.checkFilterAll.visibility =
                View.VISIBLE

            2 -> binding.checkFilterPayable.visibility =
                View.VISIBLE

            4 -> binding.checkFilterPayableWithLicense.visibility =
                View.VISIBLE

            3 -> binding.checkFilterNonPayable.visibility =
                View.VISIBLE

            5 -> binding.checkFilterImpound.visibility =
                View.VISIBLE
        }
    }

    interface FilterEventsListener {
        fun onFilterChosen(filter: Int)
        fun onConfirmed(isCancel: Boolean)
    }

    companion object {
        /**
         * The value goes under the "filter" key that onViewCreated reads.
         */
        fun newInstance(filter: Int): FPFiltersDialog {
            val dialog = FPFiltersDialog()
            val bundle = Bundle()
            bundle.putInt("filter", filter)
            dialog.arguments = bundle
            return dialog
        }
    }
}
