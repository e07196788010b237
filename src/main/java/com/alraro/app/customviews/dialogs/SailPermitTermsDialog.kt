/*
 * A terms dialog with seven checkboxes, whose OK button is enabled only while all of them are
 * ticked. newInstance attaches an optional Listener. getViewBinding stores the inflated binding
 * that onInitialized later reads, so it must run first. Each button dismisses the dialog and then
 * notifies the listener.
 */
package com.alraro.app.customviews.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.viewbinding.ViewBinding
import app.databinding.DialogSailPermitTermsBinding
import dagger.hilt.android.AndroidEntryPoint
import com.alraro.app.ui.base.BaseDialogFragment
import com.alraro.app.utils.setOnSafeClickListener

@AndroidEntryPoint
class SailPermitTermsDialog : Hilt_SailPermitTermsDialog() {
    companion object {
        /**
         * A null listener is allowed; the buttons then only dismiss.
         */
        fun newInstance(listener: Listener?): SailPermitTermsDialog {
            val dialog = SailPermitTermsDialog()
            dialog.listener = listener
            return dialog
        }
    }

    private lateinit var binding: DialogSailPermitTermsBinding

    var listener: Listener? = null

    override val animationType: AnimationType get() {
        return AnimationType.NONE
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = DialogSailPermitTermsBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onInitialized() {
        // The checkbox listeners below act only when a box changes, so without this line OK would
        // keep its layout state until the first tick.
        binding.ok.isEnabled = false

        binding.cancel.setOnSafeClickListener {
            dismiss()
            listener?.onCancel()
        }
        binding.ok.setOnSafeClickListener {
            dismiss()
            listener?.onConfirm()
        }

        // OK stays disabled until every terms checkbox is ticked
        val list = arrayListOf<CheckBox>(
            binding.check1,
            binding.check2,
            binding.check3,
            binding.check4,
            binding.check5,
            binding.check6,
            binding.check7
        )
        for (checkbox in list) {
            // Each change rechecks all seven boxes, so unticking any one disables OK again.
            checkbox.setOnCheckedChangeListener { _, _ ->
                binding.ok.isEnabled = list.all { it.isChecked }
            }
        }
    }

    interface Listener {
        fun onConfirm()
        fun onCancel()
    }
}
