/*
 * Shows a title, a list of term items and accept and decline buttons in a slide-animated dialog.
 * newInstance stores its values in plain fields, getViewBinding creates the binding, and
 * onInitialized reads that binding to fill the views. TermAdapter reports through
 * onSelectionChanged whether all terms are accepted, which enables or disables the accept button.
 * Either button calls its listener method and then dismisses.
 */
package com.alraro.app.customviews.dialogs

import app.adapters.TermAdapter
import app.adapters.TermAdapter.OnTermSelectionListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.alraro.app.ui.base.BaseDialogFragment.AnimationType
import com.alraro.app.utils.setOnSafeClickListener
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.DialogNativeTermsBinding
import app.spinner.Entity2 as TermItem

@AndroidEntryPoint
class DPTermsDialog : Hilt_DPTermsDialog() {
    var titleValue: String? = null
    var items: List<TermItem>? = null

    var positiveButtonValue: String? = null
    var negativeButtonValue: String? = null

    /**
     * Passed unchanged to TermAdapter.
     */
    var acceptMandatory: Boolean = true

    lateinit var adapter: TermAdapter
    var listener: DPTermsListener? = null

    private lateinit var binding: DialogNativeTermsBinding

    interface DPTermsListener {
        fun onAccept()
        fun onDecline()
    }

    companion object {
        fun newInstance(
            title: String?,
            positiveButtonValue: String?,
            negativeButtonValue: String?,
            items: List<TermItem>?,
            listener: DPTermsListener,
            acceptMandatory: Boolean = true
        ) = DPTermsDialog().apply {
            this.titleValue = title

            this.positiveButtonValue = positiveButtonValue
            this.negativeButtonValue = negativeButtonValue

            this.items = items

            this.listener = listener
            this.acceptMandatory = acceptMandatory
        }
    }

    override val animationType: AnimationType
        get() = AnimationType.SLIDE

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // Stored in the field because onInitialized uses binding and needs it assigned first.
        binding = DialogNativeTermsBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onInitialized() {
        binding.dialogTitle.text = titleValue

        adapter = TermAdapter(items, object: OnTermSelectionListener {
            override fun onSelectionChanged(acceptedAll: Boolean) {
                binding.ok.isEnabled = acceptedAll
            }
        }, acceptMandatory)

        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = adapter

        binding.ok.text = positiveButtonValue
        // Accept starts disabled until the adapter reports acceptedAll as true.
        binding.ok.isEnabled = false
        binding.ok.setOnSafeClickListener {
            listener?.onAccept()
            dismiss()
        }

        // With no negativeButtonValue the cancel button is hidden and accept is enabled at once,
        // so accepting is not tied to the selection.
        if(negativeButtonValue != null) {
            binding.cancel.text = negativeButtonValue
            binding.cancel.setOnSafeClickListener {
                listener?.onDecline()
                dismiss()
            }
        } else {
            binding.cancel.visibility = View.GONE
            binding.ok.isEnabled = true
        }
    }
}
