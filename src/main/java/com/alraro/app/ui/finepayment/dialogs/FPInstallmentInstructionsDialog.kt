/*
 * Shows a dialog of installment instructions whose only action, the proceed button, closes it
 * without reporting anything back to the caller.
 */
package com.alraro.app.ui.finepayment.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.DialogFpInstallmentInstructionsBinding
import com.alraro.app.utils.setOnSafeClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FPInstallmentInstructionsDialog : Hilt_FPInstallmentInstructionsDialog() {


    private lateinit var binding: DialogFpInstallmentInstructionsBinding

    companion object {
        fun newInstance(): FPInstallmentInstructionsDialog {
            return FPInstallmentInstructionsDialog()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The binding is kept in a lateinit field so onViewCreated can reach the button; it must
        // not be touched before onCreateView runs.
        binding = DialogFpInstallmentInstructionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Dismissal is the only result of the tap, and the class exposes no callback.
        binding.proceed.setOnSafeClickListener {
            dismiss()
        }
    }
}
