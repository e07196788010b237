/*
 * Shows the case summaries passed in under "CASE_LIST" as a list, lets the user pick one, and
 * reports the pick through a ResultCallback. newInstance attaches the listener and arguments
 * before the dialog is shown. onInitialized wires the close and submit buttons, reads the list and
 * fills the RecyclerView. The adapter's click callback stores the chosen case in selectedCase,
 * which submit later hands to onResult, while close reports onCancel.
 */
package com.alraro.app.customviews.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.adapters.CertificateCaseAdapter
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import app.databinding.TwimcCertificateCasesBinding
import app.forms.callbacks.ResultCallback
import app.model.CaseSummary
import com.alraro.app.ui.base.BaseDialogFragment
import com.alraro.app.utils.setOnSafeClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DPTWIMCWantedCaseDialog : Hilt_DPTWIMCWantedCaseDialog() {

    companion object {
        /**
         * The listener is assigned to this instance directly; it is not part of the arguments
         * Bundle.
         */
        fun newInstance(extras: Bundle, listener: ResultCallback? = null): DPTWIMCWantedCaseDialog {
            val fragment = DPTWIMCWantedCaseDialog()
            fragment.listener = listener
            fragment.arguments = extras
            return fragment
        }
    }

    private lateinit var binding: TwimcCertificateCasesBinding
    var listener: ResultCallback? = null
    val dpServicesViewModel: DPServicesViewModel by activityViewModels()
    /**
     * Stays null until onInitialized reads the arguments; a missing or non-list value leaves it
     * null.
     */
    var caseItems: ArrayList<CaseSummary>? = null
    /**
     * Set only by the adapter's click callback.
     */
    var selectedCase: CaseSummary? = null

    override val animationType: AnimationType get() {
        return AnimationType.NONE
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        binding = TwimcCertificateCasesBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onInitialized() {
        binding.close.setOnSafeClickListener {
            listener?.onCancel()
            dismiss()
        }

        binding.submit.setOnSafeClickListener {
            // With nothing selected the tap is ignored and the dialog stays open.
            selectedCase?.let { caseSummary ->
                listener?.onResult(caseSummary)
                dismiss()
            }
        }

        // API 33 (TIRAMISU) added the class-typed getSerializable overload, and older versions
        // need the untyped one; both casts check only for ArrayList, not the element type.
        caseItems = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable("CASE_LIST", ArrayList::class.java) as? ArrayList<CaseSummary>
        } else {
            arguments?.getSerializable("CASE_LIST") as? ArrayList<CaseSummary>
        }

        // Without a case list there is nothing to choose from, so the dialog closes
        caseItems?.let { list ->
            val adapter = CertificateCaseAdapter()

            binding.caseList.layoutManager = LinearLayoutManager(requireContext())
            binding.caseList.adapter = adapter;

            adapter.updateCases(list, object : CertificateCaseAdapter.OnCaseClickListener {
                override fun onCaseClicked(caseSummary: CaseSummary?) {
                    selectedCase = caseSummary
                    // A null case from the adapter disables submit again.
                    binding.submit.isEnabled = selectedCase != null
                }
            })
        } ?: run {
            this.dismiss()
        }
    }
}
