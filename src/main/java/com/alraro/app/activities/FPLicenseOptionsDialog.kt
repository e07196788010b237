/*
 * Shows a dialog with two ways to pay, with the licence or without it, and reports the user's
 * choice through EventsListener. The title is a format string filled with
 * FinePaymentViewModel.payWithoutBlackPointAmount and then passed through stylizeAED. A button tap
 * sends an option code and closes the dialog, while cancelling calls the dismissal callback
 * instead.
 */
package com.alraro.app.activities

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alraro.app.R
import com.alraro.app.ui.finepayment.FinePaymentViewModel
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.stylizeAED

import app.databinding.DialogFpLicenseOptionsBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FPLicenseOptionsDialog : Hilt_FPLicenseOptionsDialog() {

    companion object {
        fun newInstance() = FPLicenseOptionsDialog()
    }

    private lateinit var binding: DialogFpLicenseOptionsBinding
    /**
     * Set by the host after newInstance; while it is null, taps and cancels still close the dialog
     * but report nothing.
     */
    var eventsListener: EventsListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFpLicenseOptionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.title.text =
            getString(R.string.payableWithLicenceMessage).format(FinePaymentViewModel.payWithoutBlackPointAmount)
                .stylizeAED(requireContext())

        // Option 1 is the pay-with-licence button and option 2 the pay-without one, so hosts
        // branch on these two codes.
        binding.payWithLicence.setOnSafeClickListener {
            eventsListener?.onLicenseOptionsSelected(1)
            dialog?.dismiss()
        }

        binding.payWithoutLicence.setOnSafeClickListener {
            eventsListener?.onLicenseOptionsSelected(2)
            dialog?.dismiss()
        }
    }

    /**
     * Runs on back press or an outside touch, not after the buttons' dismiss(), so the host gets
     * either a choice or a dismissal.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        eventsListener?.onLicenseOptionsDialogDismissed()
    }

    interface EventsListener {
        fun onLicenseOptionsSelected(option: Int)
        fun onLicenseOptionsDialogDismissed()
    }
}
