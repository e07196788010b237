/*
 * Shows a sliding payment-terms dialog with a reference id and an amount. The Next button becomes
 * usable only after the terms checkbox is ticked. newInstance stores the values and the listener
 * directly in fields, which onInitialized then puts on screen. Next and Cancel each notify the
 * listener first and then dismiss the dialog.
 */
package com.alraro.app.customviews.dialogs

import com.alraro.app.R
import app.databinding.PaymentTermsBinding
import dagger.hilt.android.AndroidEntryPoint
import androidx.core.content.ContextCompat
import com.alraro.app.ui.base.BaseDialogFragment
import androidx.viewbinding.ViewBinding
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.stylizeAED
import android.view.LayoutInflater
import android.view.ViewGroup
import java.util.Locale

@AndroidEntryPoint
class NativePaymentTermsDialog : Hilt_NativePaymentTermsDialog() {

    private lateinit var binding: PaymentTermsBinding

    /**
     * Set by newInstance; they keep "" and 0 if the dialog is built any other way.
     */
    var referenceIdValue = ""
    var amountValue = 0

    /**
     * Each callback runs just before dismiss, so the listener sees the dialog still showing.
     */
    interface PaymentTermsListener {
        fun onNext()
        fun onCancel()
    }

    var actionListener: PaymentTermsListener? = null

    companion object {
        fun newInstance(referenceId: String, amount: Int, actionListener: PaymentTermsListener): NativePaymentTermsDialog {
            val dialogFragment = NativePaymentTermsDialog()
            dialogFragment.referenceIdValue = referenceId
            dialogFragment.amountValue = amount
            dialogFragment.actionListener = actionListener
            return dialogFragment
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        binding = PaymentTermsBinding.inflate(inflater, parent , false)
        return binding
    }

    override val animationType: AnimationType get() {
        return AnimationType.SLIDE
    }

    override fun onInitialized() {
        // A tap on the outside area is handled but does nothing, so it does not close the dialog.
        binding.outsideArea.setOnSafeClickListener {
            // Do nothing
        }

        binding.next.setOnSafeClickListener {
            actionListener?.onNext()
            dismiss()
        }

        binding.cancel.setOnSafeClickListener {
            actionListener?.onCancel()
            dismiss()
        }

        // While the box is checked, Next is enabled with green text; while it is unchecked, Next
        // is disabled with medium text.
        binding.termsCheckBox.setOnCheckedChangeListener { _, b ->
            binding.next.isEnabled = b
            binding.next.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    if(b) R.color.dp_text_green
                    else R.color.dp_text_medium))
        }
        // A checkbox fires its listener only when its state changes, so setting it true and then
        // false runs the listener once and starts Next off disabled.
        binding.termsCheckBox.isChecked = true
        binding.termsCheckBox.isChecked = false

        binding.referenceId.text = referenceIdValue

        // Example: an amount of 150 becomes the AED string, a space, then 150; Locale.US keeps the
        // digits Western even in an Arabic locale.
        val amount = String.format("%s %s", getString(R.string.AED), String.format(Locale.US, "%d", amountValue))
        binding.amount.text = requireContext().stylizeAED(amount)
    }
}
