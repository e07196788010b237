/*
 * Shows a dialog that lists accident records from the activity-scoped view model, lets the user
 * pick one, and submits that record's reference number for the service whose id arrives in the
 * arguments. onInitialized wires everything: it reads the id, dismisses the dialog when the view
 * model reports a successful reference update, and hooks up the submit and close buttons. It then
 * fills the list and sets the initial submit state. Picking a row stores the chosen object and
 * re-checks the submit button.
 */
package com.alraro.app.customviews.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.adapters.AccidentInfoAdapter
import app.databinding.ReissueAccidentSelectionBinding
import model.FormData.DataKey
import app.model.RACAccidentObject as RacAccidentObject
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import com.alraro.app.ui.base.BaseDialogFragment
import com.alraro.app.utils.BitmapUtils
import com.alraro.app.utils.setOnSafeClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DPRACAccidentSelectionDialog : Hilt_DPRACAccidentSelectionDialog() {
    /**
     * Last accident picked in the list; it stays null until the adapter's listener fires, which
     * keeps submit disabled.
     */
    private var reIssueAccidentReportObj: RacAccidentObject? = null

    /**
     * activityViewModels shares this instance with the host activity, so data and nativeAction are
     * the activity's own state.
     */
    private val nativeServicesViewModel: DPServicesViewModel by activityViewModels()

    private lateinit var binding: ReissueAccidentSelectionBinding

    @Inject
    lateinit var bitmapUtils: BitmapUtils

    var dpServiceId: String = ""

    override val animationType: BaseDialogFragment.AnimationType
        get() = BaseDialogFragment.AnimationType.NONE
    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        binding = ReissueAccidentSelectionBinding.inflate(inflater, parent, false)
        return binding
    }

    override fun onInitialized() {
        // A missing argument yields an empty id rather than null.
        dpServiceId = arguments?.getString("EXTRA_PAGE_ID").orEmpty()
        // The observer is bound to the view lifecycle. Only the success action closes the dialog,
        // and every other action type is ignored.
        nativeServicesViewModel.nativeAction.observe(viewLifecycleOwner) {
            when(it.actionType) {
                DPServicesViewModel.ViewModelActionType.HANDLE_UPDATE_RAC_REFERENCE_SUCCESS -> {
                    dismiss()
                }
                else -> {}
            }
        }



        binding.contentLayout.visibility = View.VISIBLE
        binding.submit.setOnSafeClickListener {
            updateReferenceNo()
        }
        binding.close.visibility = View.VISIBLE
        binding.close.setOnSafeClickListener {
            // The close button asks the view model to step back before the dialog goes away.
            nativeServicesViewModel.goToPreviousScreen()
            dismiss()
        }

        addAccidentInfoView()
        updateSubmitButton()
    }

    private fun addAccidentInfoView() {
        nativeServicesViewModel.data.let { accListViewModel ->
            accListViewModel.racAccidents?.let {
                binding.racAccidentSelectionRv.layoutManager = LinearLayoutManager(requireContext())
                binding.racAccidentSelectionRv.adapter = AccidentInfoAdapter(
                    requireContext(),
                    it,
                    listener = object : AccidentInfoAdapter.OnAccidentSelectedListener {
                        override fun onAccidentSelected(racAccidentObject: RacAccidentObject, index: Int) {
                            reIssueAccidentReportObj = racAccidentObject
                            updateSubmitButton()
                        }

                    }
                )
            }
        }
    }

    /**
     * The update call needs both a stored ReferenceNumber and a non-null referenceNoValue on the
     * selection. If either is missing, nothing is sent.
     */
    private fun updateReferenceNo() {
        nativeServicesViewModel.data.getValue(DataKey.ReferenceNumber)?.let { accidentId->
            reIssueAccidentReportObj?.referenceNoValue?.let{ reportNo ->
                nativeServicesViewModel.updateReIssueAccidentReportReferenceNo(dpServiceId,accidentId,reportNo)
            }
            nativeServicesViewModel.data.put(DataKey.ReferenceNumber, accidentId)
        }
    }

    /**
     * Submit is enabled only when the selection exists and its isSelectedValue is true. For
     * example, a null selection gives null == true, which is false.
     */
    private fun updateSubmitButton() =
        binding.submit.setEnabled(reIssueAccidentReportObj?.isSelectedValue == true)

    companion object {
        // Stores serviceId under the same key that onInitialized reads, so the dialog gets its id
        // only when built through this method.
        fun newInstance(serviceId: String) =
            DPRACAccidentSelectionDialog().apply {
                arguments = Bundle().apply {
                    putString("EXTRA_PAGE_ID", serviceId)
                }
            }
    }
}
