/*
 * Full-screen dialog fragment that asks the user to accept or reject SOS terms. Each of its two
 * buttons reports the choice to the listener and then dismisses the dialog.
 */
package com.alraro.app.ui.sos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.SosTermsDialogBinding
import com.alraro.app.R
import com.alraro.app.utils.setOnSafeClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SOSTermsDialog : Hilt_SOSTermsDialog() {
    private lateinit var binding: SosTermsDialogBinding
    /**
     * The caller assigns this after newInstance. If it is still null when a button is tapped, the
     * choice is dropped and the dialog only closes.
     */
    var listener: TermsListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because it has to be in place before the dialog window is
        // built.
        setStyle(STYLE_NO_FRAME, R.style.FullScreenDialogStyleWithSlideAnimation)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SosTermsDialogBinding.inflate(
            inflater, container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.agree.setOnSafeClickListener {
            listener?.onAgree()
            dismiss()
        }
        binding.disAgree.setOnSafeClickListener {
            listener?.onDisagree()
            dismiss()
        }
    }

    interface TermsListener {
        fun onAgree(); fun onDisagree()
    }

    companion object {
        /**
         * Takes no arguments, so the result is delivered only through the listener field.
         */
        fun newInstance() : SOSTermsDialog {
            return SOSTermsDialog()
        }
    }
}
