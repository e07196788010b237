/*
 * Offers two verification choices, OTP and face recognition, and passes the chosen one to a
 * listener before closing. create stores the listener as a property. onInitialized relies on
 * binding from getViewBinding and wires one click handler to each button.
 */
package com.alraro.app.ui.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.databinding.EmiratesIdVerificationBinding
import dagger.hilt.android.AndroidEntryPoint
import com.alraro.app.ui.base.BaseDialogFragment
import com.alraro.app.utils.setOnSafeClickListener

@AndroidEntryPoint
class EmiratesIdVerificationDialog : Hilt_EmiratesIdVerificationDialog() {
    override val animationType: BaseDialogFragment.AnimationType
        get() = BaseDialogFragment.AnimationType.SLIDE

    var listener: VerificationListener? = null

    private lateinit var binding: EmiratesIdVerificationBinding

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = EmiratesIdVerificationBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onInitialized() {
        // The callback runs before dismiss(). With no listener, the tap only closes the dialog.
        binding.OTP.setOnSafeClickListener {
            listener?.onOtpSelected()
            dismiss()
        }

        binding.faceRecognition.setOnSafeClickListener {
            listener?.onFaceRecognitionSelected()
            dismiss()
        }
    }

    interface VerificationListener {
        fun onFaceRecognitionSelected()

        fun onOtpSelected()
    }

    companion object {
        /**
         * The parameter is non-null, although the property itself is nullable.
         */
        fun create(listener: VerificationListener): EmiratesIdVerificationDialog {
            val dialog = EmiratesIdVerificationDialog()

            dialog.listener = listener

            return dialog
        }
    }
}
