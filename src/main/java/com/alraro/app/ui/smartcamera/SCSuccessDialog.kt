package com.alraro.app.ui.smartcamera

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.databinding.DialogScSuccessBinding
import com.alraro.app.ui.base.BaseDialogFragment

/**
 * Shows the message a smart camera or ask-a-scientist report came back with. The listener hears
 * when the dialog goes away.
 */
class SCSuccessDialog : BaseDialogFragment() {

    private lateinit var binding: DialogScSuccessBinding

    private var successListener: SuccessListener? = null

    interface SuccessListener {
        fun onCancelled()
    }

    companion object {
        fun getInstance(message: String?): SCSuccessDialog {
            val ret = SCSuccessDialog()
            val args = Bundle()
            args.putString("message", message)
            ret.arguments = args
            return ret
        }
    }

    fun setSuccessListener(listener: SuccessListener?) {
        successListener = listener
    }

    override val animationType: AnimationType
        get() = AnimationType.NONE

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = DialogScSuccessBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onInitialized() {
        binding.successMsg.text = arguments?.getString("message")
        binding.close.setOnClickListener {
            dismiss()
        }
    }

    /**
     * The callers leave the screen or reset it once the dialog is gone, whichever way it went.
     */
    override fun onDismiss(dialog: DialogInterface) {
        successListener?.onCancelled()
        super.onDismiss(dialog)
    }
}
