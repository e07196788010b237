/*
 * Shows an options dialog with a send-ticket-details action and a row that displays the current
 * fine filter, and reports taps through EventsListener. newInstance stores the filter code in the
 * arguments under "filter", and onViewCreated reads it back and passes it to onFilterSelected,
 * which tints the icon and sets the title for codes 1 to 5. Tapping send calls the listener and
 * dismisses. Tapping the filter row only calls onFilterClicked and leaves the dialog open.
 * Cancelling calls onDismissed.
 */
package com.alraro.app.ui.finepayment.dialogs

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FpOptionsDialogBinding
import com.alraro.app.R
import com.alraro.app.utils.setOnSafeClickListener
import dagger.hilt.android.AndroidEntryPoint
import androidx.core.view.ViewCompat
import androidx.core.content.ContextCompat

@AndroidEntryPoint
class FPOptionsDialog : Hilt_FPOptionsDialog() {

    interface EventsListener {
        fun onSendTicketDetailsClicked()
        fun onFilterClicked()
        fun onDismissed()
    }

    var eventsListener: EventsListener? = null

    /**
     * Fires only when the dialog is cancelled, such as by a back press or an outside touch. The
     * dismiss after sending ticket details does not pass through here, so onDismissed is not sent
     * in that case.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        eventsListener?.onDismissed()
    }

    companion object {
        /**
         * Passing the filter in arguments keeps it across fragment recreation, unlike
         * eventsListener, which is a plain field.
         */
        fun newInstance(selectedFilter: Int): FPOptionsDialog {
            val dialog = FPOptionsDialog()
            val bundle = Bundle()
            bundle.putInt("filter", selectedFilter)
            dialog.arguments = bundle
            return dialog
        }
    }

    private lateinit var binding: FpOptionsDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FpOptionsDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Maps 1 to all fines, 2 to payable, 3 to not payable, 4 to payable with licence and 5 to
     * impound. Any other code, including the 0 that getInt returns when "filter" is absent,
     * matches no branch and leaves the layout's own icon and title. It needs binding and an
     * attached context, so call it only after onCreateView.
     */
    fun onFilterSelected(selectedFilter: Int) {
        when (selectedFilter) {
            1 -> {
                ViewCompat.setBackgroundTintList(
                    binding.selectedFilterIcon,
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(), R.color.fp_fines_all
                        )
                    )
                )
                binding.selectedFilterTitle.text = getString(R.string.fp_show_all_fines)
            }
            2 -> {
                ViewCompat.setBackgroundTintList(
                    binding.selectedFilterIcon,
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(), R.color.fp_fines_payable
                        )
                    )
                )
                binding.selectedFilterTitle.text = getString(R.string.fp_payable_ticket)
            }
            3 -> {
                ViewCompat.setBackgroundTintList(
                    binding.selectedFilterIcon,
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(), R.color.fp_fines_not_payable
                        )
                    )
                )
                binding.selectedFilterTitle.text = getString(R.string.fp_non_payable_ticket)
            }
            4 -> {
                ViewCompat.setBackgroundTintList(
                    binding.selectedFilterIcon,
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(), R.color.fp_fines_payable_with_license
                        )
                    )
                )
                binding.selectedFilterTitle.text = getString(R.string.fp_payable_licence)
            }
            5 -> {
                ViewCompat.setBackgroundTintList(
                    binding.selectedFilterIcon,
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(), R.color.fp_fines_impound
                        )
                    )
                )
                binding.selectedFilterTitle.text = getString(R.string.impound)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            onFilterSelected(it.getInt("filter"))
        }

        binding.sendTicketDetails.setOnSafeClickListener {
            eventsListener?.onSendTicketDetailsClicked()
            dialog?.dismiss()
        }

        binding.selectedFilter.setOnSafeClickListener {
            eventsListener?.onFilterClicked()
        }
    }
}
