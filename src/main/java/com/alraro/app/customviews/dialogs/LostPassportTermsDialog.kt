/*
 * Shows a sliding dialog with three numbered lost-passport terms under an accept-terms title, and
 * reports the user's choice to an optional TermsListener. OK starts disabled. Tapping the terms
 * row flips OK and swaps the checkbox image. Cancel and OK each call the listener, if one is set,
 * and then close the dialog.
 */
package com.alraro.app.customviews.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.alraro.app.R
import com.alraro.app.ui.base.BaseDialogFragment
import com.alraro.app.ui.base.BaseDialogFragment.AnimationType
import com.alraro.app.utils.setOnSafeClickListener
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.LostPassportTermsDialogBinding

@AndroidEntryPoint
class LostPassportTermsDialog : Hilt_LostPassportTermsDialog() {
    private lateinit var binding: LostPassportTermsDialogBinding
    /**
     * onInitialized reads binding without a check, so it relies on this inflation having already
     * run.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = LostPassportTermsDialogBinding.inflate(inflater, container, false)
        return binding
    }

    var listener: TermsListener? = null

    override val animationType: AnimationType
        get() = AnimationType.SLIDE

    override fun onInitialized() {
        binding.termsText.text =
            "1. ${getString(R.string.lost_passport_terms1)} \n\n2. ${getString(R.string.lost_passport_terms2)}\n\n3. ${
                getString(R.string.lost_passport_terms3)
            }"
        binding.termsTitle.text =
            "${getString(R.string.SERVICE_accept_terms)} ${getString(R.string.SERVICE_terms_and_conditions)}"
        binding.ok.isEnabled = false
        // Ticking the terms toggles whether OK can be pressed
        binding.termsParent.setOnClickListener {
            // OK's enabled flag is the only record of whether the terms are ticked, and the
            // checkbox image is chosen from it.
            binding.ok.isEnabled = !binding.ok.isEnabled
            if (binding.ok.isEnabled) {
                binding.termsCheck.setImageResource(R.drawable.dp_checkbox_selected_green)
            } else {
                binding.termsCheck.setImageResource(R.drawable.dp_checkbox_unselected_green)
            }
        }
        binding.cancel.setOnSafeClickListener {
            // The listener is optional; the dialog closes even when none is set.
            listener?.onDeclined()
            dismiss()
        }
        binding.ok.setOnSafeClickListener {
            listener?.onAccepted()
            dismiss()
        }
    }

    interface TermsListener {
        fun onDeclined()
        fun onAccepted()
    }

    companion object {
        /**
         * Attaches the listener as a plain field on a new instance.
         */
        fun create(listener: TermsListener): LostPassportTermsDialog {
            val dialog = LostPassportTermsDialog()
            dialog.listener = listener
            return dialog
        }
    }
}
