/*
 * Asks for a yes or no and passes the answer to an optional listener: the confirm button calls
 * onSubmitted, the close button calls onCancelled, and both then dismiss. The listener lives only
 * in a field, so it has to be set on this instance before a tap for the answer to be heard.
 */
package com.alraro.app.ui.smartcamera

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.databinding.DialogScConfirmationBinding
import com.alraro.app.ui.base.BaseDialogFragment

/**
 * Asks the user to confirm before a smart camera report is sent.
 */
class SCConfirmationDialog : BaseDialogFragment() {

    /**
     * lateinit: reading it before getViewBinding assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogScConfirmationBinding

    private var confirmationListener: ConfirmationListener? = null

    interface ConfirmationListener {
        fun onSubmitted()
        fun onCancelled()
    }

    fun setConfirmationListener(listener: ConfirmationListener?) {
        confirmationListener = listener
    }

    override val animationType: AnimationType
        get() = AnimationType.NONE

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = DialogScConfirmationBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onInitialized() {
        binding.sureBtn.setOnClickListener {
            // The listener hears the answer before dismiss; with no listener set, the tap only
            // closes the dialog.
            confirmationListener?.onSubmitted()
            dismiss()
        }
        binding.close.setOnClickListener {
            confirmationListener?.onCancelled()
            dismiss()
        }
    }
}
