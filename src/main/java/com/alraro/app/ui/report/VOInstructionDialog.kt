/*
 * A slide-in dialog shows instructions that the user accepts or rejects. onInitialized reads the
 * binding assigned in getViewBinding, so it must not run before it. Only acceptance notifies the
 * listener, and both buttons close the dialog.
 */
package com.alraro.app.ui.report

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.alraro.app.ui.base.BaseDialogFragment.AnimationType
import com.alraro.app.utils.setOnSafeClickListener
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.VoInstructionsBinding

@AndroidEntryPoint
class VOInstructionDialog : Hilt_VOInstructionDialog() {

    interface VOInstructionAcceptListener {
        fun onAccepted()
    }

    var listener: VOInstructionAcceptListener? = null

    private lateinit var binding: VoInstructionsBinding

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = VoInstructionsBinding.inflate(inflater, container, false)
        return binding
    }

    override val animationType: AnimationType
        get() = AnimationType.SLIDE

    override fun onInitialized() {
        binding.acceptBtn.setOnSafeClickListener {
            // The listener is told before the dialog closes; with no listener set, accepting only
            // dismisses.
            listener?.onAccepted()
            dialog?.dismiss()
        }

        binding.rejectBtn.setOnSafeClickListener {
            dialog?.dismiss()
        }
    }

    companion object {
        /**
         * No arguments bundle is used; the listener is the only state passed in.
         */
        fun newInstance(listener: VOInstructionAcceptListener): VOInstructionDialog {
            val voInstructionDialog = VOInstructionDialog()
            voInstructionDialog.listener = listener
            return voInstructionDialog
        }
    }
}
